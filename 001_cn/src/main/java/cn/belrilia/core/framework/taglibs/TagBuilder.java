/*
 * Contract for turning a TagDTO's properties into an HTML string.
 */
package cn.belrilia.core.framework.taglibs;

public interface TagBuilder {
    public String build(TagDTO dto);
}
