/*
 * Subclass of the national standard record that adds no fields, only its own serialVersionUID.
 */
package cn.belrilia.core.model;

public class NationstandardWithBLOBs extends Nationstandard {
    private static final long serialVersionUID = 1L;
}
