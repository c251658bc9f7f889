package com.example.jingw.jingweirecyle.main;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.widget.ImageView;
import com.example.jingw.jingweirecyle.AppTestCase;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.youth.banner.Banner;
import java.time.Duration;
import org.junit.Test;

public class ScratchMainTest extends AppTestCase {
    @Test
    public void trace() throws Exception {
        signIn("admin");
        MainActivity main = start(MainActivity.class, MainActivity.getIntent(null));
        Banner b = main.findViewById(R.id.banner);
        ImageView iv = (ImageView) b.getChildAt(0);
        com.bumptech.glide.Glide.with(main).load(R.mipmap.ic_banner1).listener(new com.bumptech.glide.request.RequestListener<Integer, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            public boolean onException(Exception e, Integer m, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> t, boolean f) { System.out.println("EXC " + e); if (e != null) e.printStackTrace(System.out); return false; }
            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable r, Integer m, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> t, boolean a, boolean b2) { System.out.println("READY " + r); return false; }
        }).override(10, 10).into(new ImageView(main));
        for (int i = 0; i < 2; i++) {
            waitUntil(() -> true);
            Thread.sleep(300);
            waitUntil(() -> true);
            com.bumptech.glide.request.Request r = (com.bumptech.glide.request.Request) iv.getTag(); System.out.println("DRAWABLE " + iv.getDrawable() + " size " + iv.getWidth() + "x" + iv.getHeight() + " running " + r.isRunning() + " failed " + r.isFailed() + " complete " + r.isComplete());
            Thread.sleep(1000); waitUntil(() -> true);
        }
    }
}
