/*
 * Uploads local files to a COS bucket and deletes objects from it, reporting each outcome to a
 * listener set by the caller and tagged with the indices the caller passed in. The constructor
 * builds one CosXmlService and one TransferManager, and every upload and delete on the instance
 * shares them. Each object key is Key, the platform file separator, then the file name, inside the
 * bucket named by HttpApi.bucket. Listener fields are read when a callback fires, not when a
 * request starts, so a listener set after a call still receives that call's results.
 */
package com.solderen.worker.cos;

import android.content.Context;
import android.util.Log;

import com.solderen.baselib.net.HttpApi;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.common.COSStorageClass;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;

public class UploadImgUtils {
    Context mContext;
    /**
     * Default transfer settings, built before transferManager because the TransferManager is
     * created from this config together with cosXmlService.
     */
    TransferConfig transferConfig;
      CosXmlService cosXmlService;
    TransferManager transferManager;

    /**
     * The order in the body matters: the TransferManager needs both the config and the service
     * created just before it.
     */
    public UploadImgUtils(Context context) {
        mContext = context;
        //创建 TransferConfig 对象，对传输进行配置
        transferConfig = new TransferConfig.Builder().build();
        //初始化 COS Service
        cosXmlService = CosServiceFactory.getCosXmlService(context);
        //初始化 TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * Receives results of the four-argument uploadStream; while it is null a success is dropped
     * and a failure only reaches the log.
     */
    OnUploadListener onUploadListener;

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * position is handed back unchanged from uploadStream, so one listener can tell several
     * uploads in flight apart.
     */
    public interface OnUploadListener {
        void onSuccess(String url, int position);

        /**
         * complete and target are passed straight from the SDK progress callback, so complete
         * divided by target gives the fraction done, e.g. 512000 of 1024000 is one half.
         */
        void onProgress(long complete, long target, int position);

        /**
         * Carries only the index; the exception behind the failure is printed to the log.
         */
        void onFail(int position);
    }

    public interface OnDeleteListener {
        void onSuccess(int position);

        /**
         * Unlike onSuccess it carries no position, so a caller deleting several objects cannot
         * tell which one failed.
         */
        void onFail();
    }

    /**
     * Starts an asynchronous upload and returns at once; results arrive later on onUploadListener.
     * For Key "task/12" and fileName "a.jpg" on Android the object key becomes "task/12/a.jpg".
     */
    public void uploadStream(String path, String fileName, String Key, int position) {

        String cosPath = Key + File.separator + fileName; //COS 上的绝对路径，格式如 cosPath = "test.txt";
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null
        // STANDARD storage class is set on every request.
        PutObjectRequest putObjectRequest = new PutObjectRequest(HttpApi.bucket, cosPath, srcPath);
        putObjectRequest.setStroageClass(COSStorageClass.STANDARD);
        //上传文件
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, uploadId);
        // Listeners are attached to the task that upload() returned; the anonymous classes capture
        // position, so each callback reports the index of its own call.
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Log.d("TAG", "onSuccess---");
                if (onUploadListener != null)
                    onUploadListener.onSuccess(result.accessUrl, position);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                Log.d("TAG", "onFail---");
                if (onUploadListener != null)
                    onUploadListener.onFail(position);
                // The client exception is printed when present, otherwise the service exception.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
            }
        });
        // Progress may fire many times before onSuccess or onFail.
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                Log.d("TAG", "onProgress---");
                if (onUploadListener != null)
                    onUploadListener.onProgress(complete, target, position);
            }
        });
    }

    /**
     * Deletes the object under the same key uploadStream builds, asynchronously through
     * cosXmlService rather than the TransferManager.
     */
    public void deleteObject(String fileName, String Key, int position) {
        String cosPath = Key + File.separator + fileName;

        DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(HttpApi.bucket, cosPath);
        cosXmlService.deleteObjectAsync(deleteObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                if (onDeleteListener != null)
                    onDeleteListener.onSuccess(position);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (onDeleteListener != null)
                    onDeleteListener.onFail();
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
            }
        });
    }

    /**
     * Kept apart from onUploadListener; which one hears an upload depends on which uploadStream
     * overload started it.
     */
    OnUploadMultListener onUploadMultListener;

    public void setOnUploadMultListener(OnUploadMultListener onUploadMultListener) {
        this.onUploadMultListener = onUploadMultListener;
    }

    /**
     * Two indices locate an image: the item it belongs to and its place among that item's images.
     */
    public interface OnUploadMultListener {
        void onSuccess(String url, int itemPosition, int imgposition);

        void onProgress(long complete, long target, int itemPosition, int imgposition);

        void onFail(int itemPosition, int imgposition);
    }

    /**
     * Same as the four-argument uploadStream, but it reports to onUploadMultListener with both
     * indices and writes nothing to Log.d.
     */
    public void uploadStream(String path, String fileName, String Key, int itemPosition, int imgposition) {

        String cosPath = Key + File.separator + fileName; //COS 上的绝对路径，格式如 cosPath = "test.txt";
        String srcPath = path;//本地文件的绝对路径
        String uploadId = null; //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null
        PutObjectRequest putObjectRequest = new PutObjectRequest(HttpApi.bucket, cosPath, srcPath);
        putObjectRequest.setStroageClass(COSStorageClass.STANDARD);
        //上传文件
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, uploadId);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                if (onUploadMultListener != null)
                    onUploadMultListener.onSuccess(result.accessUrl, itemPosition, imgposition);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (onUploadMultListener != null)
                    onUploadMultListener.onFail(itemPosition, imgposition);
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
            }
        });
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                if (onUploadMultListener != null)
                    onUploadMultListener.onProgress(complete, target, itemPosition, imgposition);
            }
        });
    }
}
