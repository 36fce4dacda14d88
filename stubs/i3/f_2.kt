// Stands in for androidx.sqlite's framework open helper; hands on to FrameworkSQLiteOpenHelperFactory.
package i3

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class f_2(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, useNoBackupDirectory: Boolean, allowDataLossOnRecovery: Boolean) :
    SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
            .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build(),
    )
