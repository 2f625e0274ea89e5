/*
 * Google Play variant of WJUtilsGlobal. In-app purchases go through WJIAPGoogle. The expansion
 * .obb file is unpacked into app storage on a background thread. Push registration uses
 * GCMRegistrar, plus a server-side check. onActivityResult hands results to WJIAPGoogle before the
 * shared handler, the activity hook overrides are empty, and the store and platform names are
 * fixed strings.
 */
package wj.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import com.google.android.gcm.GCMRegistrar;

import java.io.File;

public class WJUtilsGooglePlay extends WJUtilsGlobal {

	public WJUtilsGooglePlay() {
		
		WJLog.LOGD("-- for googleplay --");
	}	
	
	@Override
	public void registerIap() {
		WJIAPGoogle.registerObserver(activityInterface);
	}
	
	@Override
	protected void requestIap(String id) {
		WJIAPGoogle.purchaseRequest(id);
	}
	
	@Override
	public void unRegisterIap() {
		WJIAPGoogle.unRegisterObserver(activityInterface);
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Purchase results reach WJIAPGoogle first, then the superclass.
		WJIAPGoogle.onActivityResult(requestCode, resultCode, data);
		
		super.onActivityResult(requestCode, resultCode, data);	
	}
	
	@Override
	protected void onActivityCreate() {
		
	}

	@Override
	protected void onActivityStart() {
		
	}
	
	@Override
	protected void onActivityStop() {
		
	}

	@Override
	protected void onActivityPause() {
		
	}
	
	@Override
	protected void onActivityResume() {
		
	}	
	
	@Override
	public void extractObbFile() {

		// The unzip runs on its own thread. Progress and errors reach the game only through
		// cpp_actionvoid and showMsgDialog.
		new Thread()
		{
			@Override
			public void run()
			{
			    // An interrupt during the 4 s wait is ignored, and extraction goes on.
			    try{					
					//需要等待一段时间才能进行unzip文件
			    	Thread.sleep(4000);					
				}
				catch(InterruptedException e) {}
				
				// Only version 1 of the main expansion file is looked for. Example: for package
				// com.x the path is <external storage>/Android/obb/com.x/main.1.com.x.obb.
				StringBuilder obbFileName = new StringBuilder();
				String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
				obbFileName.append(storagePath).append("/Android/obb/").append(getPackageName()).append("/");
				obbFileName.append("main.1.").append(getPackageName()).append(".obb");
				
				File obbFile = new File(obbFileName.toString());				
				
				String unzipObbPath = activityObj.getFilesDir().getAbsolutePath() + "/obb";				
				File unzipObbFile= new File(unzipObbPath);
				
				if(obbFile.exists())
				{
					WJLog.LOGD("obb: unzip obb file to:" + unzipObbPath);
					
					// Once code 9 is sent, both the success path and the failure path send code
					// 10, so the two always come in pairs.
					WJUtils.cpp_actionvoid(9, "Extracting expansion files, Please wait a moment...");
					//2.删除解压缩目录，重新解压缩obb文件
					if(unzipObbFile.exists())
					{
						WJLog.LOGD("obb: delete previous obb folder.");
						WJUtils.deleteDir(unzipObbFile);
					}
					
					try
					{
						// On failure both the partly filled folder and the .obb are kept. The next
						// run sees the .obb, deletes the folder and unpacks again.
						ZipUtils.upZipFile(obbFile, unzipObbPath);
					}
					catch(Exception e)
					{
						WJLog.LOGD("obb: unzip obb file error.");
						e.printStackTrace();
						
						WJUtils.cpp_actionvoid(10, null);
						WJUtils.showMsgDialog("Error|Extracting expansion files failed.\n\n" + e.getMessage());
						return;
					}
					
					WJLog.LOGD("obb: unzip obb complete, delete obb file.");
					//3.删除obb原文件
					obbFile.delete();
					
					WJUtils.cpp_actionvoid(10, null);
				}
				else
				{
					//如果.obb文件并未下载，请从Google play下载游戏.
					if(!unzipObbFile.exists())
					{
						// An error is shown only when neither the .obb nor the unpacked folder
						// exists. The folder alone means an earlier run finished, so nothing is
						// done.
						WJLog.LOGD("obb: error: obb file not exists...");	
						WJUtils.showMsgDialog("Error|Not found expansion file, Please download again from google play.");
					}
				}
			}
		}.start();
	}
	
	@Override
	protected String getPlatformMoreGameUrl() {
		return "http://www.moregames.example/MoreGame/get.jsp?devicetype=GooglePlay";
	}	
	
    /**
     * Holds the server re-registration task while it runs; onPostExecute clears it.
     */
    private AsyncTask<Void, Void, Void> mRegisterTask;
    
	@Override
	public void registerNotification()
	{	
		
        GCMIntentService.initGCMIntentService(activityInterface);
        
		String senderId = GCMIntentService.getGCMSenderId(activityObj);
		// An empty sender id skips all GCM work.
		if(!"".equals(senderId))
		{
			//检查gcm		
			try
			{
		        // checkDevice and checkManifest throw when the device or the manifest can't use
		        // GCM; registration then stops after logging.
		        GCMRegistrar.checkDevice(activityObj);
		        GCMRegistrar.checkManifest(activityObj);
			}
			catch(Exception e)
			{
				WJLog.LOGD("check gcm error:" + e.getMessage());
				return;
			}
			
	        final String regId = GCMRegistrar.getRegistrationId(activityObj);
	        // An empty id means the device has no GCM registration yet, so register is started.
	        // With an id that the server has not recorded, the id is sent again off the UI thread.
	        // If that send fails, the device is unregistered from GCM.
	        if (regId.equals("")) {
	            // Automatically registers application on startup.
	            GCMRegistrar.register(activityObj, senderId);
	        } else {
	            // Device is already registered on GCM, check server.
	            if (GCMRegistrar.isRegisteredOnServer(activityObj)) {
	                // Skips registration.
	                WJLog.LOGD(activityObj.getString(R.string.already_registered));
	            } else {
	                // Try to register again, but not in the UI thread.
	                final Context context = activityObj;
	                mRegisterTask = new AsyncTask<Void, Void, Void>() {

	                    @Override
	                    protected Void doInBackground(Void... params) {
	                        boolean registered =
	                                ServerUtilities.register(context, regId);
	                        // Registration with the app server failed,
	                        // so unregister the device from GCM.
	                        if (!registered) {
	                            GCMRegistrar.unregister(context);
	                        }
	                        return null;
	                    }

	                    @Override
	                    protected void onPostExecute(Void result) {
	                        mRegisterTask = null;
	                    }

	                };
	                mRegisterTask.execute(null, null, null);
	            }
	        }
		}
	}
	
	@Override
	public String getStoreName()
	{
		return "google";
	}
	
    @Override
    public String getPlatformName()
    {
        return "googleplay";
    }	
}
