package transfer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Stand-in for the transfer library's item: a picked document's display name and Uri. */
public class TransferItem {
    private final String name;
    private final Uri uri;

    public TransferItem(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    /** The name the document's provider gives, else the Uri's last path segment. */
    public static TransferItem fromUri(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return new TransferItem(name, uri);
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }
}
