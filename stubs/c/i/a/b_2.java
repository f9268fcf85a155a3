// Stand-in for the small start helper of the AppCenter SDK: it hands on to the served AppCenter.start.
package c.i.a;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

public class b_2 {
    @SafeVarargs
    public static void t(Application application, String appSecret,
                         Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }
}
