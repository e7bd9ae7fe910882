/*
 * Copies a document, read through the content resolver, into a plain file. copyToUri turns a
 * folder Uri's path into a directory and hands off to copyToFile, which does the byte copy. Both
 * report failure by logging and returning false instead of throwing.
 */
package app.evvovia;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.documentfile.provider.DocumentFile;

public abstract class FileUriUtil {

    /** Copys a file specified by uri to a locaation in external storage
     * save location is uri
     * @param uri to a folder
     */
    public static boolean copyToUri(Context context, DocumentFile from, Uri uri){
        Log.d("FileUriUtil","copy to 1 "+ from.getUri());
        Log.d("FileUriUtil","copy to 2 "+ uri);
        try {
            // The Uri's path is used as a file-system path, and missing parent folders are created
            // too; if creation fails, the error appears when the output stream opens and
            // copyToFile returns false.
            if (!(new File(uri.getPath()).exists())) {
                new File(uri.getPath()).mkdirs();//create path
            }
            String pathTo = uri.getPath();
            // The target keeps the source document's name, and an existing file with that name is
            // deleted first.
            File to = new File(pathTo,from.getName());
            if(to.exists()){
                to.delete();
            }
            return copyToFile(context,from,to);
        }catch(Exception ex){
            // copy faild
            Log.e("FileUriUtil",ex.getMessage());
        }
        return false;

    }
    /**
     * Copy a file to another location
     */
    public static boolean copyToFile(Context context, DocumentFile from, File to) {
        InputStream in = null;
        FileOutputStream out = null;
        Log.d("FileUriUtil","copy to 1 "+ from.getUri());
        Log.d("FileUriUtil","copy to 2 "+ to.getAbsolutePath());

        try {
            in = context.getContentResolver().openInputStream(from.getUri());
            out = new FileOutputStream(to);

            // Copies 1 KB at a time, writing only the bytes each read returned, until read gives
            // -1 at end of stream.
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (FileNotFoundException ex) {
            Log.e("FileUriUtil",ex.getMessage());
        }catch(Exception ex){
            // copy faild
            Log.e("FileUriUtil",ex.getMessage());
        }
        finally {
            // Each stream closes in its own try, so a failure closing the input still lets the
            // output close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

}
