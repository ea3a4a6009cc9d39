package cn.belrilia.core.model.emergency;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmeDrillteam implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
}
