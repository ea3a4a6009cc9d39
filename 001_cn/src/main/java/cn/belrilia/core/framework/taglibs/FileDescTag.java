/*
 * Renders an HTML link for a stored file record. It fetches the FileService bean from the current
 * Spring web application context, looks the file up by id, and links to urlPrex + "/upload/" + the
 * escaped OSS url, using the escaped filename as the link text.
 */
package cn.belrilia.core.framework.taglibs;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.service.FileService;

import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.util.HtmlUtils;

public class FileDescTag {

    public static String getFileDesc(String elementId, String urlPrex, Integer fileId) {
        // A null id yields an empty string, so the file service is not looked up.
        if (fileId == null) {
            return "";
        }

        WebApplicationContext wac = ContextLoader.getCurrentWebApplicationContext();
        FileService fileService = wac.getBean(FileService.class);
        File file = fileService.getById(fileId);
        // An unknown id still yields an anchor with the given id, but with no href or text.
        if (file == null) {
            return new StringBuilder("<a id='").append(elementId).append("'></a>")
                    .toString();
        }

        return new StringBuilder("<a id='").append(elementId)
                .append("'")
                .append(" href='").append(urlPrex).append("/upload/").append(htmlEscape(file.getOssurl())).append("'")
                .append(">")
                .append(htmlEscape(file.getFilename()))
                .append("</a>")
                .toString();
    }

    /**
     * A null value stays null, and StringBuilder.append then writes the literal text "null".
     */
    private static String htmlEscape(String value) {
        return value == null ? null : HtmlUtils.htmlEscape(value);
    }
}
