/*
 * Runs a two-player life counter screen. onCreate parses a starting total from the launching
 * intent, replaces it with the saved totals on recreation, displays both, and attaches plus and
 * minus listeners that keep each field between 0 and 999 and refresh its TextView.
 * onSaveInstanceState stores the two fields for the next onCreate, and the return button calls
 * returnToLanding.
 */
package com.galsavex.texdade.commanderlifecounter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class twoPlayers extends AppCompatActivity {

    /**
     * These totals are set from the intent on every onCreate, and then from the saved state when
     * the screen is recreated.
     */
    protected int lifePl1;
    protected int lifePl2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_players);

        //Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Define variables
        Intent in = getIntent();
        String lifeStart = in.getStringExtra(Landing.EXTRA_MESSAGE);
        // The extra must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException. Both players get the same unclamped start, so 40 gives 40 and 40.
        lifePl1 = Integer.parseInt(lifeStart);
        lifePl2 = Integer.parseInt(lifeStart);

        // A recreated screen, after a rotation for example, takes back the totals it saved.
        if (savedInstanceState != null) {
            lifePl1 = savedInstanceState.getInt("lifePl1");
            lifePl2 = savedInstanceState.getInt("lifePl2");
        }

        //Get access to text boxes
        final TextView txtLifeP1 = (TextView) findViewById(R.id.txtLifeP1);
        final TextView txtLifeP2 = (TextView) findViewById(R.id.txtLifeP2);

        //Get access to the buttons
        Button plusPl1Btn = (Button) findViewById(R.id.plusPl1Btn);
        Button minusPl1Btn = (Button) findViewById(R.id.minusPl1Btn);
        Button plusPl2Btn = (Button) findViewById(R.id.plusPl2Btn);
        Button minusPl2Btn = (Button) findViewById(R.id.minusPl2Btn);
        ImageButton returnBtn = (ImageButton) findViewById(R.id.returnBtn);

        //Initialize text boxes
        txtLifeP1.setText(Integer.toString(lifePl1));
        txtLifeP2.setText(Integer.toString(lifePl2));

        plusPl1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A total at 999 stays at 999, for example 998 becomes 999 and then stays there,
                // and the text is rewritten either way.
                if (lifePl1 < 999) {
                    lifePl1++;
                }

                txtLifeP1.setText(Integer.toString(lifePl1));
            }
        });

        plusPl2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lifePl2 < 999) {
                    lifePl2++;
                }

                txtLifeP2.setText(Integer.toString(lifePl2));
            }
        });

        minusPl1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor is 0: a click at 0 leaves 0.
                if (lifePl1 > 0) {
                    lifePl1--;
                }

                txtLifeP1.setText(Integer.toString(lifePl1));
            }
        });

        minusPl2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lifePl2 > 0) {
                    lifePl2--;
                }

                txtLifeP2.setText(Integer.toString(lifePl2));
            }
        });

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToLanding();
            }
        });

    }

    /**
     * Opens Landing through a fresh explicit intent with no extras.
     */
    protected void returnToLanding() {
        Intent in = new Intent(this, Landing.class);
        startActivity(in);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key strings have to match those in onCreate, since a missing key reads back as 0.
        outState.putInt("lifePl1", lifePl1);
        outState.putInt("lifePl2", lifePl2);
    }
}
