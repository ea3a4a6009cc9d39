/*
 * Pairs one Sysparam with its list of info items, both set at once by the all-arguments
 * constructor.
 */
package cn.belrilia.core.model.managsys.vo;

import cn.belrilia.core.model.sys.Sysparam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MsInfoTypeItemVO {

    private Sysparam sysparam;
    private List<MsInfoItemVO> list;

}
