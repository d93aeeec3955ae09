/*
 * Runs a three-player life counter screen. onCreate reads a starting total from the launching
 * intent as text, swaps in the saved totals when the activity is recreated, shows each total, and
 * wires a plus and a minus button for each player. The three int fields are the shared state: each
 * click listener changes one field within 0 to 999 and rewrites that player's TextView.
 * onSaveInstanceState writes the fields under the same keys that onCreate reads back, and the
 * return button hands control to returnToLanding.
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

public class threePlayers extends AppCompatActivity {

    /**
     * Current life totals. They are set from the intent in every onCreate, and a recreated activity
     * then takes back the totals that it saved.
     */
    protected int lifePl1;
    protected int lifePl2;
    protected int lifePl3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_players);

        //Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Define variables
        Intent in = getIntent();
        String lifeStart = in.getStringExtra(Landing.EXTRA_MESSAGE);
        // All three players start from the same extra, which must be a decimal integer string,
        // because Integer.parseInt throws NumberFormatException on null or non-numeric text. The
        // parsed value is not clamped, so a start of 1500 stays 1500 until a minus click brings it
        // to 1499.
        lifePl1 = Integer.parseInt(lifeStart);
        lifePl2 = Integer.parseInt(lifeStart);
        lifePl3 = Integer.parseInt(lifeStart);

        // A recreated screen, after a rotation for example, takes back the totals it saved.
        if (savedInstanceState != null) {
            lifePl1 = savedInstanceState.getInt("lifePl1");
            lifePl2 = savedInstanceState.getInt("lifePl2");
            lifePl3 = savedInstanceState.getInt("lifePl3");
        }

        //Get access to text boxes
        final TextView txtLifeP1 = (TextView) findViewById(R.id.txtLifeP1);
        final TextView txtLifeP2 = (TextView) findViewById(R.id.txtLifeP2);
        final TextView txtLifeP3 = (TextView) findViewById(R.id.txtLifeP3);

        //Get access to the buttons
        Button plusPl1Btn = (Button) findViewById(R.id.plusPl1Btn);
        Button minusPl1Btn = (Button) findViewById(R.id.minusPl1Btn);
        Button plusPl2Btn = (Button) findViewById(R.id.plusPl2Btn);
        Button minusPl2Btn = (Button) findViewById(R.id.minusPl2Btn);
        Button plusPl3Btn = (Button) findViewById(R.id.plusPl3Btn);
        Button minusPl3Btn = (Button) findViewById(R.id.minusPl3Btn);
        ImageButton returnBtn = (ImageButton) findViewById(R.id.returnBtn);

        //Initialize text boxes
        txtLifeP1.setText(Integer.toString(lifePl1));
        txtLifeP2.setText(Integer.toString(lifePl2));
        txtLifeP3.setText(Integer.toString(lifePl3));

        plusPl1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the upper cap. At 999 a click leaves the total at 999 and still rewrites
                // the same text, and a total above 999 is never raised.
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

        plusPl3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lifePl3 < 999) {
                    lifePl3++;
                }

                txtLifeP3.setText(Integer.toString(lifePl3));
            }
        });

        minusPl1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the lower floor. At 0 a click keeps 0, so these buttons never drive a
                // total negative.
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

        minusPl3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lifePl3 > 0) {
                    lifePl3--;
                }

                txtLifeP3.setText(Integer.toString(lifePl3));
            }
        });

        //Add listener to return button
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToLanding();
            }
        });

    }

    /**
     * Starts Landing with a new explicit intent that carries no extras.
     */
    protected void returnToLanding() {
        Intent in = new Intent(this, Landing.class);
        startActivity(in);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the strings read in onCreate. Bundle.getInt returns 0 for a
        // missing key, so a mismatch would reset a player to 0 on recreation.
        outState.putInt("lifePl1", lifePl1);
        outState.putInt("lifePl2", lifePl2);
        outState.putInt("lifePl3", lifePl3);
    }
}
