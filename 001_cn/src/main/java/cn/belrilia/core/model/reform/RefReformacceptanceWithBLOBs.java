/*
 * Declares no members; it carries exactly what RefReformacceptance defines.
 */
package cn.belrilia.core.model.reform;

public class RefReformacceptanceWithBLOBs extends RefReformacceptance {
}
