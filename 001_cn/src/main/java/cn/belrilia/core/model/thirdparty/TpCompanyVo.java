/*
 * Serializable subtype of TpCompany that has no fields of its own.
 */
package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;

/**
 * 供应商列表项
 */
public class TpCompanyVo extends TpCompany implements Serializable {
    private static final long serialVersionUID = -2405371652380045106L;
}
