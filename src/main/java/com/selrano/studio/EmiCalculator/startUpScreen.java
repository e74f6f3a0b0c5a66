/*
 * Shows a startup layout and runs AppSetup.init. After a one-second pause on a background thread,
 * it opens MainActivityReworked and finishes itself, leaving the back stack.
 */
package com.selrano.studio.EmiCalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class startUpScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up_screen);

        AppSetup.init(this);

        Thread t=new Thread(){
            @Override
            public void run() {
                try {
                    // Sleeping on this thread rather than the main thread keeps the startup layout
                    // drawn during the wait.
                    sleep(1000);
                    Intent i=new Intent(startUpScreen.this, MainActivityReworked.class);
                    startActivity(i);
                    finish();
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };

        t.start();
    }

}
