package util

import app.util.ZipArchiver
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

/**
 * Packs the agora SDK log files of a folder into one zip and hands the zip to the caller.
 */
object ZipUtil {

    /**
     * Writes the "agorasdk" files directly under [srcPath] into [destDir]/[fileName], then calls
     * [callback] with the zip file.
     */
    fun zipFolder(srcPath: String, destDir: String, fileName: String, callback: (File) -> Unit) {
        val dir = File(destDir)
        // The result of mkdirs is ignored, since it is also false when the folder already exists.
        // A folder that could not be made shows up when the stream opens below.
        dir.mkdirs()
        val zipFile = File(dir, fileName)
        // use closes the stream, which writes the zip's end records, before the callback gets the
        // file.
        ZipOutputStream(FileOutputStream(zipFile)).use { out ->
            ZipArchiver.zipAgoraSdkFiles(File(srcPath), out)
        }
        callback(zipFile)
    }
}
