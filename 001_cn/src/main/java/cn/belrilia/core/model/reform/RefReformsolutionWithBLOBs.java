/*
 * Declares no members; it holds exactly what RefReformsolution defines.
 */
package cn.belrilia.core.model.reform;

public class RefReformsolutionWithBLOBs extends RefReformsolution {
}
