/*
 * Serializable Lombok data holder for an accident info file row that carries only its id.
 */
package cn.belrilia.core.model.emergency.accident;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmeAccidentinfofiles implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
}
