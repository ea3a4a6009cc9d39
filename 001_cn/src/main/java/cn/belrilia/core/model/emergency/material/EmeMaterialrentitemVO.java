/*
 * Rent item extended with the material name, using Lombok getters and setters only.
 */
package cn.belrilia.core.model.emergency.material;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmeMaterialrentitemVO extends EmeMaterialrentitem {
    /** 物资名称 */
    private String mname;
}
