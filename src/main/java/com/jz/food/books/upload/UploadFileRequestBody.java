/*
 * Request body that streams a file in chunks and reports the running total to its
 * FileUploadObserver after each chunk. The observer turns that total into a percentage on the main
 * thread, while writeTo itself runs on the thread OkHttp writes on.
 */
package com.jz.food.books.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file as request body that tells its observer how many of its bytes were written.
 */
public class UploadFileRequestBody extends RequestBody {

    private final File mFile;
    private final FileUploadObserver<?> mObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<?> observer) {
        mFile = file;
        mObserver = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // File.length gives 0 for a missing file.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        // With 2048-byte chunks a 5000-byte file reports 2048, 4096 and 5000 bytes, which the
        // observer shows as 40, 81 and 100 percent.
        byte[] buffer = new byte[2048];
        // try-with-resources closes the stream even when the sink throws during writing.
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                mObserver.onProgressChange(written, total);
            }
        }
    }
}
