/*
 * Extends paging parameters with the headers chosen for export. The headers arrive either as a
 * list or as one comma-separated string, and each form is turned into a list of field names.
 */
package cn.belrilia.rho.core.framework.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.util.StringUtils;

/**
 * 需要导出的Excel列属性配置
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class HeadPageParam extends PageParam {

    private static final long serialVersionUID = 1L;

    /**
     * 需要导出的表头List
     */
    private List<String> headList;

    /**
     * 需要导出的表头，以逗号分隔的字符串接收
     */
    private String headStr;

    /**
     * 返回表头字段值
     */
    public List<String> headField() {
        // Keeps only the text after the first '|', so "Name|userName" yields "userName", while an
        // entry without '|' is kept whole. A null headList yields an empty list.
        List<String> headField = new ArrayList<>();
        if (headList != null) {
            headList.forEach(h -> {
                int beginIndex = h.indexOf("|");
                if (beginIndex != -1) {
                    headField.add(h.substring(beginIndex + 1));
                } else {
                    headField.add(h);
                }
            });
        }
        return headField;
    }

    /**
     * 按逗号拆分headStr返回表头字段
     */
    public List<String> headStrField() {
        List<String> headField = new ArrayList<>();
        if (StringUtils.hasLength(headStr)) {
            // split drops trailing empty strings, so "a,b," gives [a, b]. Spaces around names are
            // kept, and a null or empty headStr yields an empty list.
            headField.addAll(Arrays.asList(headStr.split(",")));
        }
        return headField;
    }
}
