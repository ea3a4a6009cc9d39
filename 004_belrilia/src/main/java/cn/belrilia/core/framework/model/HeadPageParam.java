/*
 * Paging parameters that also carry export column headers, each written as a label and a field
 * name joined by a bar; headField extracts the field names in order.
 */
package cn.belrilia.core.framework.model;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class Name HeadPageParam
 * description 带表头的分页参数模型
 */
@Data
public class HeadPageParam extends PageParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "表头eg：姓名|name,性别|sex,账号|username,手机号|mobile,状态|isForbidenStr")
    private List<String> headList;

    /**
     * Returns a new list, empty when headList is null, with one entry per header.
     */
    public List<String> headField() {
        List<String> headField = new ArrayList<>();
        /*
         * 表头格式为 excel_header|field_name，取 | 之后的字段名
         * eg：账号|username,姓名|name,手机号|mobile
         * eg：序号|index,姓名|name
         */
        if (headList != null) {
            headList.forEach(h -> {
                // 查找 | 字符在字符串中第一次出现的位置
                int beginIndex = h.indexOf("|");
                if (beginIndex != -1) {
                    // Only the first bar splits, so "a|b|c" yields "b|c".
                    headField.add(h.substring(beginIndex + 1));
                }else {
                    // A header with no bar, such as "index", is used whole as the field name.
                    headField.add(h);
                }
            });
        }
        return headField;
    }

}
