/*
 * Life counter for six players. It parses the starting total from Landing's string extra once,
 * copies it to all six fields, and replaces those with saved ints when the screen is recreated.
 * Each player's plus and minus buttons step that player's int field and rewrite the matching text
 * view. The fields are the only game state, saved under string keys in onSaveInstanceState that
 * onCreate reads back under the same names. Totals are held between 0 and 999 only by the checks
 * in the listeners, so a starting value outside that range is displayed as sent.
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

public class sixPlayers extends AppCompatActivity {

    /**
     * Player 1's current life. Fields 2 to 6 hold the other players' totals in the same way.
     */
    protected int lifePl1;
    protected int lifePl2;
    protected int lifePl3;
    protected int lifePl4;
    protected int lifePl5;
    protected int lifePl6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_players);
        // Keeps the display awake while this window is visible, so the counts do not dim mid-game.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        String life = intent.getStringExtra(Landing.EXTRA_MESSAGE);
        // Landing has already confirmed this string parses as an int. A missing or non-numeric
        // extra would throw a NumberFormatException here.
        lifePl1 = Integer.parseInt(life);
        // The other five fields copy player 1's parsed value, so a start of 40 gives each player
        // 40.
        lifePl2 = lifePl1;
        lifePl3 = lifePl1;
        lifePl4 = lifePl1;
        lifePl5 = lifePl1;
        lifePl6 = lifePl1;

        // A recreated screen, after a rotation for example, takes back the totals it saved.
        if(savedInstanceState != null){
            // Reached only on recreation, and after the intent values are set, so the saved totals
            // replace them. An absent key would read as 0.
            lifePl1 = savedInstanceState.getInt("lifePl1");
            lifePl2 = savedInstanceState.getInt("lifePl2");
            lifePl3 = savedInstanceState.getInt("lifePl3");
            lifePl4 = savedInstanceState.getInt("lifePl4");
            lifePl5 = savedInstanceState.getInt("lifePl5");
            lifePl6 = savedInstanceState.getInt("lifePl6");
        }

        //reference interface elements
        final TextView txtLifeP1 = (TextView) findViewById(R.id.txtLifeP1);
        final TextView txtLifeP2 = (TextView) findViewById(R.id.txtLifeP2);
        final TextView txtLifeP3 = (TextView) findViewById(R.id.txtLifeP3);
        final TextView txtLifeP4 = (TextView) findViewById(R.id.txtLifeP4);
        final TextView txtLifeP5 = (TextView) findViewById(R.id.txtLifeP5);
        final TextView txtLifeP6 = (TextView) findViewById(R.id.txtLifeP6);

        Button plusPl1Btn = (Button) findViewById(R.id.plusPl1Btn);
        Button minusPl1Btn = (Button) findViewById(R.id.minusPl1Btn);
        Button plusPl2Btn = (Button) findViewById(R.id.plusPl2Btn);
        Button minusPl2Btn = (Button) findViewById(R.id.minusPl2Btn);
        Button plusPl3Btn = (Button) findViewById(R.id.plusPl3Btn);
        Button minusPl3Btn = (Button) findViewById(R.id.minusPl3Btn);
        Button plusPl4Btn = (Button) findViewById(R.id.plusPl4Btn);
        Button minusPl4Btn = (Button) findViewById(R.id.minusPl4Btn);
        Button plusPl5Btn = (Button) findViewById(R.id.plusPl5Btn);
        Button minusPl5Btn = (Button) findViewById(R.id.minusPl5Btn);
        Button plusPl6Btn = (Button) findViewById(R.id.plusPl6Btn);
        Button minusPl6Btn = (Button) findViewById(R.id.minusPl6Btn);

        ImageButton returnBtn = (ImageButton) findViewById(R.id.returnBtn);

        //initial setup
        txtLifeP1.setText(Integer.toString(lifePl1));
        txtLifeP2.setText(Integer.toString(lifePl2));
        txtLifeP3.setText(Integer.toString(lifePl3));
        txtLifeP4.setText(Integer.toString(lifePl4));
        txtLifeP5.setText(Integer.toString(lifePl5));
        txtLifeP6.setText(Integer.toString(lifePl6));

        //gameplay
        plusPl1Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The upper limit is 999. At 999 a press only redraws, and a start above the
                // limit, such as 1500, can only be lowered.
                if(lifePl1 < 999){
                    lifePl1++;
                }
                txtLifeP1.setText(Integer.toString(lifePl1));
            }
        });
        plusPl2Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl2 < 999){
                    lifePl2++;
                }
                txtLifeP2.setText(Integer.toString(lifePl2));
            }
        });
        plusPl3Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl3 < 999){
                    lifePl3++;
                }
                txtLifeP3.setText(Integer.toString(lifePl3));
            }
        });
        plusPl4Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl4 < 999){
                    lifePl4++;
                }
                txtLifeP4.setText(Integer.toString(lifePl4));
            }
        });
        plusPl5Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl5 < 999){
                    lifePl5++;
                }
                txtLifeP5.setText(Integer.toString(lifePl5));
            }
        });
        plusPl6Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl6 < 999){
                    lifePl6++;
                }
                txtLifeP6.setText(Integer.toString(lifePl6));
            }
        });
        minusPl1Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The lower limit is 0. At 0 a press only redraws, and a negative start such as -2
                // stays until plus presses raise it.
                if(lifePl1 > 0){
                    lifePl1--;
                }
                txtLifeP1.setText(Integer.toString(lifePl1));
            }
        });
        minusPl2Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl2 > 0){
                    lifePl2--;
                }
                txtLifeP2.setText(Integer.toString(lifePl2));
            }
        });
        minusPl3Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl3 > 0){
                    lifePl3--;
                }
                txtLifeP3.setText(Integer.toString(lifePl3));
            }
        });
        minusPl4Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl4 > 0){
                    lifePl4--;
                }
                txtLifeP4.setText(Integer.toString(lifePl4));
            }
        });
        minusPl5Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl5 > 0){
                    lifePl5--;
                }
                txtLifeP5.setText(Integer.toString(lifePl5));
            }
        });
        minusPl6Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl6 > 0){
                    lifePl6--;
                }
                txtLifeP6.setText(Integer.toString(lifePl6));
            }
        });
        minusPl6Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(lifePl6 > 0){
                    lifePl6--;
                }
                txtLifeP6.setText(Integer.toString(lifePl6));
            }
        });

        //return to landing screen
        returnBtn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                returnToLanding();
            }
        });
    }
    //return to landing
    protected void returnToLanding(){
        // Starts the landing screen as a new activity. This method does not finish the game
        // screen.
        Intent intent = new Intent(this, Landing.class);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Called before the activity may be destroyed, for example on rotation. The six ints saved
        // here under their keys are the values onCreate restores.
        super.onSaveInstanceState(outState);
        outState.putInt("lifePl1", lifePl1);
        outState.putInt("lifePl2", lifePl2);
        outState.putInt("lifePl3", lifePl3);
        outState.putInt("lifePl4", lifePl4);
        outState.putInt("lifePl5", lifePl5);
        outState.putInt("lifePl6", lifePl6);
    }
}
