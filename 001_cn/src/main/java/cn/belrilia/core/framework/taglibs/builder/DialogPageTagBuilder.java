/*
 * Builds a pagination list whose links call a named JavaScript function with a page number. build
 * reads the total pages, current page and function name from the TagDTO properties and clamps the
 * previous and next pages. It then emits links from up to four pages before to four after the
 * current one, with ellipsis links beyond that window, and wraps them in a container holding a
 * hidden jump box. Parse results and page numbers sit in instance fields shared by every caller of
 * this component, so build is synchronized.
 */
package cn.belrilia.core.framework.taglibs.builder;

import cn.belrilia.core.framework.taglibs.TagBuilder;
import cn.belrilia.core.framework.taglibs.TagDTO;

import org.springframework.stereotype.Component;

@Component
public class DialogPageTagBuilder implements TagBuilder {
    public static final String TOTAL_PAGES = "totalPages";// 总页数
    public static final String CURPAGE = "curPage";// 当前页
    public static final String EVENTNAME = "eventname";// 执行分页请求的JS函数名

    private String totalPages;
    private String curPage;
    private String eventname;

    /**
     * Working state of the latest build call, overwritten on every call; it only means something
     * inside build.
     */
    private int prePage = 0;
    private int nextPage = 0;
    private int pageNo = 1;
    private int totalPage = 1;


    @Override
    public synchronized String build(TagDTO dto) {
        totalPages = dto.getProperty(TOTAL_PAGES);
        curPage = dto.getProperty(CURPAGE);
        eventname = dto.getProperty(EVENTNAME);

        try {
            // A missing or non-numeric curPage or totalPages makes parseInt throw, and the tag
            // then renders nothing.
            pageNo = Integer.parseInt(curPage);
            totalPage = Integer.parseInt(totalPages);
            prePage = pageNo - 1;
            nextPage = pageNo + 1;
            prePage = prePage <= 0 ? 1 : prePage;
            // For example, page 1 of 3 gives prePage 1 and nextPage 2, and page 3 of 3 gives
            // nextPage 3.
            nextPage = nextPage >= totalPage ? totalPage : nextPage;
        } catch (Exception e) {
            return "";
        }


        // 如果总页数大于1则构建分页内容
        if (totalPage > 1) {
            StringBuffer content = new StringBuffer();
            if (pageNo > 1) {
                content.append("<li><a onclick='").append(eventname).append("(").append(prePage).append(")' href='javascript:void(0);'>«</a></li>");
            }

            int p_start = 1;
            int p_end = pageNo + 4;

            // For example, pageNo 8 starts the window at page 4 and adds an ellipsis that jumps to
            // page 3, just before the window.
            if (pageNo > 5) {
                p_start = pageNo - 4;
                content.append("<li><a onclick='").append(eventname).append("(").append(pageNo - 5).append(")' href='javascript:void(0);'>" + "...</a></li>");
            }

            // With 10 pages and pageNo 8, p_end 12 is cut to 10, so no trailing ellipsis follows.
            if (p_end > totalPage) {
                p_end = totalPage;
            }
            for (int i = p_start; i <= p_end; i++) {
                if (i == pageNo) {
                    content.append("<li class='active'><a href='javascript:void(0);' >").append(i).append("</a></li>");
                    continue;
                }
                content.append("<li><a  onclick='").append(eventname).append("(").append(i).append(")' href='javascript:void(0);'>").append(i).append("</a></li>");
            }

            // The trailing ellipsis jumps to the first page after the window.
            if (p_end < totalPage) {
                content.append("<li><a  onclick='").append(eventname).append("(").append(p_end + 1).append(")' href='javascript:void(0);'>" + "...</a></li>");
            }
            if (pageNo < totalPage) {
                content.append("<li><a onclick='").append(eventname).append("(").append(nextPage).append(")' href='javascript:void(0);'>»</a></li>");
            }

            return wrapPageContent(content.toString());
        }
        return "";
    }

    /**
     * Adds the outer container plus a hidden jump-to-page input and button; no click handler is
     * bound here.
     */
    private String wrapPageContent(String content) {
        StringBuffer sb = new StringBuffer();
        sb.append("<div class='pagination-box padding-tlbr0'>");
        sb.append("<ul class='pagination'>");
        sb.append(content);
        sb.append("</ul>");
        sb.append("<div class='jian-divbox' style='display:none'>");
        sb.append("<div class='input-group fl mr5' style='width:50px;'><input type='text' class='input-control'></div>");
        sb.append("<a href='javascript:;' class='btn btn-default btn-sm color_black fl' style='height: 22px;line-height: 22px;' title='跳转'>");
        sb.append("<span class='glyphicon glyphicon-retweet mr5'></span>跳转");
        sb.append("</a>");
        sb.append("</div>");
        sb.append("</div>");
        return sb.toString();
    }
}
