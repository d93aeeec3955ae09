/*
 * Start screen of a life counter. It reads a starting life total from a text field and opens the
 * game screen for the player count whose button was pressed, or opens a readme screen. The total
 * is checked with Integer.parseInt, then passed on as the same String in an intent extra under
 * EXTRA_MESSAGE, which each game screen reads back with that key. A total that fails to parse
 * keeps the user here, with an error shown on the field.
 */
package com.galsavex.texdade.commanderlifecounter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Landing extends AppCompatActivity {

    /**
     * Extra key shared with the game screens, which call getStringExtra with this same constant,
     * so the sender and the receivers cannot drift apart.
     */
    public final static String EXTRA_MESSAGE = "";
    /**
     * Kept as a field because startGame reads it on every click, long after onCreate has returned.
     */
    protected EditText lifeTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        //target button elements
        Button player2Btn = (Button) findViewById(R.id.player2Btn);
        Button player3Btn = (Button) findViewById(R.id.player3Btn);
        Button player4Btn = (Button) findViewById(R.id.player4Btn);
        Button player5Btn = (Button) findViewById(R.id.player5Btn);
        Button player6Btn = (Button) findViewById(R.id.player6Btn);
        Button readmeBtn = (Button) findViewById(R.id.readmeBtn);
        //target text input element
        lifeTxt = (EditText) findViewById(R.id.startLifeTotal);

        //gameplay
        player2Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startGame(2);
            }
        });
        player3Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startGame(3);
            }
        });
        player4Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startGame(4);
            }
        });
        player5Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startGame(5);
            }
        });
        player6Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startGame(6);
            }
        });
        //other
        readmeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displayReadme();
            }
        });
    }

    //start gameplay
    protected void startGame(int players){
        // The text goes on as a String. Each game screen calls Integer.parseInt on it, so no game
        // starts until it parses here.
        String lifeTotal = lifeTxt.getText().toString();
        try {
            // The parsed value is discarded; only the exception matters. Letters, an empty field,
            // or a number past int range such as 3000000000 land in the catch. A negative value
            // like -5, or a large one like 2000, passes and is sent exactly as typed.
            Integer.parseInt(lifeTotal);
        } catch (NumberFormatException e) {
            lifeTxt.setError(getString(R.string.start_life_error));
            // Returning here keeps the user on this screen with the error visible, and no intent
            // is built.
            return;
        }
        //determine the activity to start
        switch(players){
            case 2: {
                Intent intent = new Intent(this, twoPlayers.class);
                intent.putExtra(EXTRA_MESSAGE, lifeTotal);
                startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(this, threePlayers.class);
                intent.putExtra(EXTRA_MESSAGE, lifeTotal);
                startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(this, fourPlayers.class);
                intent.putExtra(EXTRA_MESSAGE, lifeTotal);
                startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = new Intent(this, fivePlayers.class);
                intent.putExtra(EXTRA_MESSAGE, lifeTotal);
                startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(this, sixPlayers.class);
                intent.putExtra(EXTRA_MESSAGE, lifeTotal);
                startActivity(intent);
                break;
            }
        }
    }

    //readme
    protected void displayReadme(){
        // No extra is attached, and the readme screen reads none.
        Intent intent = new Intent(this, readme.class);
        startActivity(intent);
    }
}
