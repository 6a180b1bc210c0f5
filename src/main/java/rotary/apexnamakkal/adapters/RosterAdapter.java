/*
 * Shows roster rows from a Cursor as list items with a member's name, position, mobile number and
 * photo. newView inflates the row once and keeps its child views in a ViewHolder tag, which
 * bindView reads back on every bind, including recycled rows. The photo comes from a local file
 * under the external storage roster folder when it exists. Otherwise Picasso fetches the remote
 * path, then the shown bitmap is saved to that local path and a broadcast announces it, so later
 * binds of that row skip the network.
 */
package rotary.apexnamakkal.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import rotary.apexnamakkal.R;
import rotary.apexnamakkal.constants.Constants;

public class RosterAdapter extends CursorAdapter implements Constants {

    LayoutInflater inflater;
    /**
     * Read once when the adapter is built, then joined as root + ROSTER_PATH + file name to form
     * each row's local image path.
     */
    String root = Environment.getExternalStorageDirectory().toString();

    public RosterAdapter(Context context, Cursor cursor) {
        // This flag registers a content observer on the cursor, so changes to the underlying data
        // call onContentChanged on the adapter.
        super(context, cursor, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        View convertView = inflater.inflate(R.layout.fragment_roster_list_item, parent, false);

        viewHolder.tvName = convertView.findViewById(R.id.tvName);
        viewHolder.tvPosition = convertView.findViewById(R.id.tvPosition);
        viewHolder.tvContact = convertView.findViewById(R.id.tvContact);
        viewHolder.ivMember = convertView.findViewById(R.id.ivMember);

        // bindView gets the holder back from this tag and does not repeat the findViewById
        // lookups.
        convertView.setTag(viewHolder);
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so any recycled view passed to bindView carries a ViewHolder
        // tag.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {

        final ViewHolder holder = (ViewHolder) view.getTag();

        // The cursor must contain the Name, Position, Mobile and Imgg columns, because
        // getColumnIndex returns -1 for a missing column.
        String name = cursor.getString(cursor.getColumnIndex(Name));
        String position = cursor.getString(cursor.getColumnIndex(Position));
        String contactNumber = cursor.getString(cursor.getColumnIndex(Mobile));
        String imagePath = cursor.getString(cursor.getColumnIndex(Imgg));
        // The text after the last "/" is the file name, so "a/b/c.jpg" gives "c.jpg". With no
        // slash, lastIndexOf gives -1 and the whole string is used.
        final String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        final String localImagePath = root + ROSTER_PATH + fileName;

        holder.tvName.setText(name);
        holder.tvPosition.setText(position);
        holder.tvContact.setText(contactNumber);

        if(new File(localImagePath).exists()) {
            Picasso.get()
                    .load(new File(localImagePath))
                    .into(holder.ivMember);
        } else {
            // Download the image, cache it locally and announce the cached file
            Picasso.get()
                    .load(imagePath)
                    .into(holder.ivMember, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                // Reads back the bitmap Picasso just placed in the view. If the
                                // drawable is not a BitmapDrawable, the cast fails and the last
                                // catch handles it.
                                Bitmap bitmap = ((BitmapDrawable)holder.ivMember.getDrawable()).getBitmap();
                                FileOutputStream fos = new FileOutputStream(localImagePath);
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                                    fos.flush();
                                } finally {
                                    // Runs even when compress throws, so the stream is closed in
                                    // both cases.
                                    fos.close();
                                }
                                // Sent only after the file is written and closed, so receivers
                                // given this path find a complete JPEG.
                                Intent intent = new Intent();
                                intent.putExtra(EXTRA_IMAGE_PATH, localImagePath);
                                intent.setAction(ACTION_IMAGE_LOADED);
                                context.sendBroadcast(intent);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A failed download writes no file and sends no broadcast, so the next
                        // bind of this row tries the network again.
                        @Override
                        public void onError(Exception e) {}
                    });
        }
    }

    private static class ViewHolder {
        private TextView tvName;
        private TextView tvPosition;
        private TextView tvContact;
        private ImageView ivMember;
    }
}
