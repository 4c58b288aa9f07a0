/*
 * Posts a system notification that opens the given activity class when tapped. show builds an
 * Intent for that class and wraps it in a PendingIntent. On Android O and later it makes sure the
 * "default" channel exists. It then builds the notification on that channel and posts it under an
 * id taken from the clock.
 */
package com.ys.resemble.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.youlin.xslc.R;

public class NotificationHelper {
    public static void show(Context context, Class c, String title, String txt, int id){

        // The millisecond clock, cut to an int, is used as both the notification id and the
        // PendingIntent request code. Separate calls therefore give separate notifications, and
        // FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier one.
        int notifyId = (int)System.currentTimeMillis();
        // 定义Intent
        Intent intent = new Intent(context,c);
        // This flag is needed to start an activity from a context that is not an Activity, such as
        // a service or the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "id" extra is added only when id is positive, so the opened screen gets no extra for
        // 0 or negative values.
        if(id>0)intent.putExtra("id",id);
        // 获取NotificationManager
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建 Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            // Creating a channel whose id already exists does not create a second one, so
            // repeating this on each call is harmless; the builder below must use the same
            // "default" id.
            manager.createNotificationChannel(new NotificationChannel(channelId, "默认通知", NotificationManager.IMPORTANCE_HIGH));
        }
        // 获取PendingIntent
        PendingIntent pi = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 构建 notification

        Notification notification = new NotificationCompat.Builder(context,"default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(txt)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .build();

        // 触发notification
        manager.notify(notifyId, notification);
    }
}
