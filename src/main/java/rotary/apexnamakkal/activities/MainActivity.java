/*
 * Opens the app's private database, makes sure the roster table exists, and sets as the whole
 * screen a ListView whose RosterAdapter reads a cursor over every row.
 */
package rotary.apexnamakkal.activities;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import rotary.apexnamakkal.adapters.RosterAdapter;
import rotary.apexnamakkal.constants.Constants;

/**
 * Shows the club roster: the rows of TABLE_ROSTER_DATA, one list row a member.
 */
public class MainActivity extends Activity implements Constants {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SQLiteDatabase db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);
        // IF NOT EXISTS keeps rows across launches, and Id as INTEGER PRIMARY KEY gets a value
        // whenever an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ROSTER_DATA + " ("
                + Id + " INTEGER PRIMARY KEY, " + Name + " TEXT, " + Position + " TEXT, "
                + Mobile + " TEXT, " + Imgg + " TEXT)");
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        listView.setAdapter(new RosterAdapter(this,
                db.rawQuery("SELECT " + Id + " AS _id, * FROM " + TABLE_ROSTER_DATA, null)));
        setContentView(listView);
    }
}
