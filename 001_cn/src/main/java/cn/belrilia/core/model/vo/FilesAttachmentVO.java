/*
 * Groups a titled list of attachment files with two text fields; Lombok @Data supplies the
 * accessors.
 */
package cn.belrilia.core.model.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FilesAttachmentVO {
    //文件资料列表（可以是一个或多个）
    private String fileTitle; //一个文件资料的标题
    private List<FilesAttachmentFileVO> fileList = new ArrayList<FilesAttachmentFileVO>(); //文件资料列表
    private String paper; //责任证明
    private String manager; //责任人

    /**
     * Works at once because the list starts empty.
     */
    public void addFile(FilesAttachmentFileVO file) {
    	this.fileList.add(file);
    }
}
