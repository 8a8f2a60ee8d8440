/*
 * Initializes Fresco with an image pipeline that downloads through the shared client from
 * OkHttpUtils, so images get its timeouts and Authorization interceptor. Progressive JPEGs are
 * decoded in stages. Call initialize before Fresco draws any image.
 */
package com.zalrera.android.api.utils;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

/**
 * Description: Fresco图片加载工具类
 */
public class FrescoUtils {

    private FrescoUtils() {
    }

    public static void initialize(Context context) {

        // 渐进式JPEG：每隔两次扫描解码一次，第5次扫描起视为质量足够
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, OkHttpUtils.getOkHttpInstance())
                .setProgressiveJpegConfig(new ProgressiveJpegConfig() {
                    @Override
                    public QualityInfo getQualityInfo(int level) {
                        boolean isGoodEnough = (level >= 5);
                        // The last argument marks these intermediate decodes as not full quality.
                        return ImmutableQualityInfo.of(level, isGoodEnough, false);
                    }

                    @Override
                    public int getNextScanNumberToDecode(int scanNumber) {
                        // For example, a decode at scan 3 schedules the next decode at scan 5, the
                        // first level reported good enough.
                        return scanNumber + 2;
                    }
                })
                .build();

        Fresco.initialize(context, config);
    }


}
