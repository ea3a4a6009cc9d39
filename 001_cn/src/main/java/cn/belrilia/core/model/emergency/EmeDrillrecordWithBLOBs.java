/*
 * Subtype of EmeDrillrecord that adds no fields or behaviour of its own.
 */
package cn.belrilia.core.model.emergency;

public class EmeDrillrecordWithBLOBs extends EmeDrillrecord {
}
