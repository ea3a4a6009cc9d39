/*
 * Declares no members; it holds exactly what RefReformitem defines.
 */
package cn.belrilia.core.model.reform;

public class RefReformitemWithBLOBs extends RefReformitem {
}
