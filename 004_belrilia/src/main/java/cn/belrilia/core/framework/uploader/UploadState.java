package cn.belrilia.core.framework.uploader;

/**
 * 上传文件状态
 */
public enum UploadState {

    /**
     * 上传成功
     */
    UPLOAD_SUCCESS,

    /**
     * 上传失败
     */
    UPLOAD_FAILURE,

    /**
     * 文件类型不支持
     */
    UPLOAD_TYPE_ERROR
}
