/*
 * Row i of the list is the image whose id is i + 1. insert numbers and stores rows, query returns
 * them newest first or by id, and openFile opens the file a row's path names, creating it if
 * needed.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for tests: images are rows with a file path (_data); inserted rows
 * get a file in the cache folder when no path is given, so writes through openOutputStream land.
 */
public class FakeMediaStore extends ContentProvider {
    public final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (projection == null) projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(projection);
        // A numeric last segment asks for one image, matched by list position, so uri .../3 yields
        // rows.get(2). Selection, arguments and sort order are ignored.
        boolean one = uri.getLastPathSegment().matches("\\d+");
        for (int i = rows.size() - 1; i >= 0; i--) { // newest first
            if (one && i != ContentUris.parseId(uri) - 1) continue;
            Object[] row = new Object[projection.length];
            // Columns a row lacks come back as null.
            for (int c = 0; c < projection.length; c++) row[c] = rows.get(i).get(projection[c]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids follow the list size. With two rows stored, the new one gets id 3, a default path of
        // cache/media_3 and uri .../3, whatever uri was passed.
        row.put(MediaStore.Images.Media._ID, rows.size() + 1);
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            row.put(MediaStore.Images.Media.DATA, new File(getContext().getCacheDir(), "media_" + (rows.size() + 1)).getPath());
        }
        rows.add(row);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.Images.Media.DATA));
        try {
            // Creates an empty file when the row's path does not exist yet, so a writer can open a
            // row inserted without content; an existing file is left as is.
            file.createNewFile();
        } catch (IOException e) {
            // openFile may only declare FileNotFoundException, so the IO failure is rewrapped.
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports JPEG, whatever the file holds.
        return "image/jpeg";
    }
}
