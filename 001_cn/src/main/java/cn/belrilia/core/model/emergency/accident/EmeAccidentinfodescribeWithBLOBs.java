package cn.belrilia.core.model.emergency.accident;

/**
 * Subtype of EmeAccidentinfodescribe that adds no fields or behaviour of its own.
 */
public class EmeAccidentinfodescribeWithBLOBs extends EmeAccidentinfodescribe {
}
