/*
 * Static help screen whose only button opens the landing screen again.
 */
package com.galsavex.texdade.commanderlifecounter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class readme extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);

        Button returnBtn = (Button)findViewById(R.id.returnBtn);
        returnBtn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                returnToMM();
            }
        });
    }
    //return to landing screen
    protected void returnToMM(){
        // Starts Landing as a new activity. This readme screen is not finished by this method.
        Intent intent = new Intent(this, Landing.class);
        startActivity(intent);
    }
}
