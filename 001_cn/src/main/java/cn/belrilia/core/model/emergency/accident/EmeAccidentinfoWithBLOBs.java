package cn.belrilia.core.model.emergency.accident;

/**
 * Subtype of EmeAccidentinfo that adds no fields or behaviour of its own.
 */
public class EmeAccidentinfoWithBLOBs extends EmeAccidentinfo {
}
