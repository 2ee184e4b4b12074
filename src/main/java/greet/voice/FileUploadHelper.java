/*
 * Builds multipart upload parts through a RetrofitClient, where one File supplies the part name
 * and another supplies the content.
 */
package greet.voice;

import com.alroto.ozo.libozocommon.net.RetrofitClient;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class FileUploadHelper {
	public static List buildFileParts(File file, String message, RetrofitClient client, String fieldName, File partFile, Map params) {
		String fileName = file.getName();
		// The message is the label used by the null check on the name.
		Intrinsics.checkNotNullExpressionValue(fileName, message);
		return client.buildMultipartParts(fieldName, fileName, partFile, params);
	}
}
