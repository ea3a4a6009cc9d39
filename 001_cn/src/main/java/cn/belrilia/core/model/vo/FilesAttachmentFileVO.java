/*
 * Pairs a storage URL with a file's base name, built either from a File or from two strings.
 */
package cn.belrilia.core.model.vo;

import cn.belrilia.core.model.basic.File;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;

@Data
@NoArgsConstructor
public class FilesAttachmentFileVO {
    private String ossurl = "";
    private String filename = "";

    /**
     * A null file leaves both fields empty; an empty filename keeps ""; otherwise
     * "docs/report.pdf" yields "report".
     */
    public FilesAttachmentFileVO (File file) {
    	if (file != null) {
            this.ossurl = file.getOssurl();
            if (StringUtils.isNotEmpty(file.getFilename())) {
                this.filename = FilenameUtils.getBaseName(file.getFilename());
            }
    	}        
    }

    /**
     * No null check here: a null name gives a null filename.
     */
    public FilesAttachmentFileVO (String fileName, String ossurl) {
        this.ossurl = ossurl;
        this.filename = FilenameUtils.getBaseName(fileName);
    }
}
