/* Stand-in for the maker's SDK FileUtil: a new file path in a folder of the app's files. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    public static String generateFilePath(String folder, String ext) {
        String dir = PathUtils.getFilesPathExternalFirst() + folder;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + System.currentTimeMillis() + ext;
    }
}
