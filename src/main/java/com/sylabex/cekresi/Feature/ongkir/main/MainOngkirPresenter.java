/*
 * Prepares the main cost screen. On onCreate, unless the stored "isCopyDB" flag is set, it copies
 * the bundled "ongkir-db" asset over the app database file, then tells the view to set up its
 * widgets and listeners. The context saved in onCreate is what initData uses, so onCreate must run
 * before initData.
 */
package com.sylabex.cekresi.Feature.ongkir.main;

import android.content.Context;
import android.widget.Toast;

import com.sylabex.cekresi.Base.BasePresenter;
import com.sylabex.cekresi.MainApplication;
import com.sylabex.cekresi.helper.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainOngkirPresenter implements BasePresenter{

    /**
     * Set only in onCreate; it is null until then.
     */
    private Context context;
    private MainOngkirView mView;
    private PreferenceHelper preferenceHelper;


    public MainOngkirPresenter(MainOngkirView view){
        this.mView = view;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        preferenceHelper = new PreferenceHelper(context);

        // A set flag skips the copy on every later start.
        if(!preferenceHelper.getBoolean("isCopyDB")){
            initData();
        }

        // The view is set up whether the copy ran, failed or was skipped.
        mView.initView();
        mView.initlistener();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public void initData() {

        // getFilesDir().getParent() is the app's private data folder, so this points to its
        // databases subfolder and the configured database name.
        String outFileName = context.getFilesDir().getParent() + "/databases/" + MainApplication.DATABASE_NAME;
        boolean dbExist = new File(outFileName).exists();
        // The copy only overwrites a database file that already exists; if the file is missing, a
        // toast is shown and the flag stays unset, so the next onCreate checks again.
        if (dbExist) {
            // Overwrite the existing database file with the bundled one
            String copyFrom = "ongkir-db";
            try {
                CopyFromAssetsToStorage(context, copyFrom, outFileName);
                // The flag is set only after a whole copy, so a failed copy is tried again.
                preferenceHelper.putBoolean("isCopyDB", true);
            } catch (IOException e) {
                e.printStackTrace();
                // The exception text is shown to the user in a short toast.
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Gagal buat database", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * import database from assets to storage
     */
    private void CopyFromAssetsToStorage(Context context, String copyFrom, String outFileName) throws IOException {
        // FileOutputStream truncates the existing file, so the asset fully replaces the old
        // database contents.
        InputStream myInput = context.getAssets().open(copyFrom);
        OutputStream myOutput = new FileOutputStream(outFileName);
        CopyStream(myInput, myOutput);
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private void CopyStream(InputStream Input, OutputStream Output) throws IOException {
        // Copies in 5120-byte chunks; a 12000-byte asset is read as 5120, 5120 and 1760 bytes,
        // then read returns -1 and the loop stops.
        byte[] buffer = new byte[5120];
        int length = Input.read(buffer);
        while (length > 0) {
            Output.write(buffer, 0, length);
            length = Input.read(buffer);
        }
    }
}
