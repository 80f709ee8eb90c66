/*
 * Builds a native library file name from a prefix plus an app-specific suffix. It then has
 * SoFileResolver resolve that name and records a base path in the shared loadResult. loadLibrary
 * starts from the primary path, while loadLibraryOrThrow uses the secondary path and rejects empty
 * names. Both methods write to the same loadResult object.
 */
package map.engine;

import android.content.Context;
import android.text.TextUtils;

import map.common.StringUtils;

/**
 * 定义负责SO库加载逻辑的类
 */
public final class NativeLibLoader extends LibraryLoaderBase {
    /**
     * 单例实例
     */
    public static NativeLibLoader instance;


    /**
     * 构造方法
     *
     * @param context 上下文对像
     * @param options 配置对象
     */
    public NativeLibLoader(Context context, MapOptions options) {
        super(context, options);
    }

    @Override
    public final String getLibraryId() {
        return "j";
    }

    public static String getSoFileName(Context context, String soFileNamePrefix) {

        // 拼接SO完整名称
        String soFileName = StringUtils.newBuilder(soFileNamePrefix).append(AppInfo.getSuffix(context)).toString();

        return SoFileResolver.resolve(context, soFileName);
    }

    public final String loadLibrary(String libName) {
        String soFileName = getSoFileName(context, libName);

        LoadResult result = this.loadResult;
        result.path = getPrimaryPath();
        // The value returned is whatever result.path holds after resolve runs on the resolved
        // name.
        result.resolve(soFileName);

        return result.path;
    }

    public final String loadLibraryOrThrow(String libName) throws LibraryLoadException {
        String soFileName = getSoFileName(context, libName);

        // TextUtils.isEmpty is true for both null and "", so an unresolved name fails here before
        // any path is touched.
        if (TextUtils.isEmpty(soFileName)) {
            throw new LibraryLoadException("Wrong so file name");
        }

        LoadResult result = this.loadResult;
        result.path = getSecondaryPath();
        result.resolve(soFileName);

        return result.path;
    }
}
