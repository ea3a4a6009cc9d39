/*
 * Extends Shieldrequirement with two long text descriptions and a list of requirement detail
 * lines, trimming both texts when they are set.
 */
package cn.belrilia.core.model.shield;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShieldrequirementWithBLOBs extends Shieldrequirement {
    private String plandesc; //计划描述

    private String startdesc; //启用描述

    private List<Shieldrequirementdetail> details;

    /**
     * Null stays null, otherwise surrounding whitespace is removed.
     */
    public void setPlandesc(String plandesc) {
        this.plandesc = plandesc == null ? null : plandesc.trim();
    }

    public void setStartdesc(String startdesc) {
        this.startdesc = startdesc == null ? null : startdesc.trim();
    }
}
