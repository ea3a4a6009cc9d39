/*
 * Serializable model holding only an id; Lombok @Data generates its accessors.
 */
package cn.belrilia.core.model.reform;

import lombok.Data;

import java.io.Serializable;

@Data
public class RefSolutionverifyinfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
}
