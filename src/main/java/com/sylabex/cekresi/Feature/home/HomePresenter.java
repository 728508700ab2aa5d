/*
 * Prepares the app on each home-screen start. It takes the DaoSession from the application, and
 * until a preference flag is set it overwrites the app's database file with the bundled asset
 * "ongkir-db", reporting the outcome by toast. After that it calls the view's initView and
 * initlistener, so the copy, which runs synchronously, finishes before the view is set up.
 */
package com.sylabex.cekresi.Feature.home;

import android.content.Context;
import android.widget.Toast;

import com.sylabex.cekresi.Base.BasePresenter;
import com.sylabex.cekresi.MainApplication;
import com.sylabex.cekresi.dao.DaoSession;
import com.sylabex.cekresi.helper.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HomePresenter implements BasePresenter {

    private Context context;
    private HomeView mView;
    private PreferenceHelper preferenceHelper;
    private DaoSession daoSession;

    public HomePresenter(HomeView mView) {
        this.mView = mView;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        this.daoSession = ((MainApplication) context.getApplicationContext()).getDaoSession();
        this.preferenceHelper = new PreferenceHelper(context);

        // The copy is attempted on each start until "isCopyDB" is set, and the flag is set only
        // after a copy over an existing target file succeeded.
        if (!preferenceHelper.getBoolean("isCopyDB")) {
            initData();
        }

        mView.initView();
        mView.initlistener();
    }

    public void initData() {
        // The parent of the files directory is the app data directory, so this points at the entry
        // for DATABASE_NAME in the default databases folder.
        String oldPath = context.getFilesDir().getParent() + "/databases/" + MainApplication.DATABASE_NAME;
        File file = new File(oldPath);
        // When the target file does not exist, nothing is written and only a failure toast is
        // shown.
        if (file.exists()) {
            //copy database
            try {
                CopyFromAssetsToStorage(context, "ongkir-db", oldPath);
                preferenceHelper.putBoolean("isCopyDB", true);
                Toast.makeText(context, "Berhasil buat database", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Gagal buat database", Toast.LENGTH_SHORT).show();
        }
    }

    private void CopyFromAssetsToStorage(Context context, String asset_db_name, String storage_db_path) throws IOException {
        InputStream myInput = context.getAssets().open(asset_db_name);
        // FileOutputStream truncates the existing file, so the asset replaces its whole content.
        OutputStream myOutput = new FileOutputStream(storage_db_path);
        CopyStream(myInput, myOutput);
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private void CopyStream(InputStream Input, OutputStream Output) throws IOException {
        // Copies in 5120-byte chunks until read returns -1 at end of stream; a 12,000-byte asset
        // goes as 5120, 5120 and 1760 bytes.
        byte[] buffer = new byte[5120];
        int length = Input.read(buffer);
        while (length > 0) {
            Output.write(buffer, 0, length);
            length = Input.read(buffer);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


}
