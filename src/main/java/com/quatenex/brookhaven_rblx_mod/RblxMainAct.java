/*
 * One activity class serves all five guide stages, 0 to 4, and moves between them by relaunching
 * itself with a new mainKeysExtra value. getImageUrl and getDetailsText read the stage from the
 * launching intent and store it in the stage field. The back and forward listeners read that field
 * when clicked to choose the neighbouring stage. From stage 0, back returns to RblxActAfterSplash,
 * and from stage 4, forward opens RblxModInstaller; every other move goes through
 * ModHelper.launchWithAd.
 */
package com.quatenex.brookhaven_rblx_mod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class RblxMainAct extends BaseDetailsActivity {

    Bundle extras;
    /**
     * Stays at its default of 0 until getImageUrl or getDetailsText has run, because no other code
     * here assigns it.
     */
    int stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View.OnClickListener getBackClickListener() {
        // The stage is read when the button is clicked, not when the listener is built, so a later
        // update to the field is still picked up.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Bundle mKeys = new Bundle();
                // Back moves one stage down, so stage 2 relaunches this activity with 1; stage 0
                // returns to the hub with a plain startActivity instead of launchWithAd.
                switch (stage) {
                    case 0:
                        startActivity(new Intent(RblxMainAct.this, RblxActAfterSplash.class));
                        break;
                    case 1:
                        mKeys.putInt(ModHelper.mainKeysExtra, 0);
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 2:
                        mKeys.putInt(ModHelper.mainKeysExtra, 1);
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 3:
                        mKeys.putInt(ModHelper.mainKeysExtra, 2);
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 4:
                        mKeys.putInt(ModHelper.mainKeysExtra, 3);
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    default:
                        // Here the bundle has no mainKeysExtra, so the next page gets getInt's
                        // default of 0 if it receives this bundle as its extras.
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                }
            }
        };
    }

    @Override
    public View.OnClickListener getForwardClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Bundle mKeys = new Bundle();
                // Forward moves one stage up, so stage 3 sends 4; stage 4 is the last page and
                // leaves the guide for RblxModInstaller.
                switch (stage) {
                    case 0:
                        mKeys.putInt(ModHelper.mainKeysExtra, 1);

                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 1:
                        mKeys.putInt(ModHelper.mainKeysExtra, 2);

                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 2:
                        mKeys.putInt(ModHelper.mainKeysExtra, 3);

                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 3:
                        mKeys.putInt(ModHelper.mainKeysExtra, 4);
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                    case 4:
                        startActivity(new Intent(RblxMainAct.this, RblxModInstaller.class));

                        break;
                    default:
                        ModHelper.launchWithAd(RblxMainAct.this, RblxMainAct.class, mKeys);
                        break;
                }
            }
        };
    }

    @Override
    public int getButtonVisibility() {
        // Visible at every stage, including 0 and 4, where back and forward lead out of the guide.
        return View.VISIBLE;
    }

    @Override
    public String getImageUrl() {
        // getExtras() is used without a null check, so this page must be started with extras, as
        // RblxActAfterSplash does.
        extras = getIntent().getExtras();
        stage = extras.getInt(ModHelper.mainKeysExtra, 0);
        // Each of stages 0 to 4 returns ModHelper.decodeString of its own fixed encoded string;
        // any other stage returns null.
        switch (stage) {
            case 0:
                return ModHelper.decodeString("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9ramhrc3VoZXJoZmcvSW1nMDEucG5n");
            case 1:
                return ModHelper.decodeString("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9ramhrc3VoZXJoZmcvSW1nMDIucG5n");
            case 2:
                return ModHelper.decodeString("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9ramhrc3VoZXJoZmcvSW1nMDMucG5n");
            case 3:
                return ModHelper.decodeString("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9ramhrc3VoZXJoZmcvSW1nMDQucG5n");
            case 4:
                return ModHelper.decodeString("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9ramhrc3VoZXJoZmcvSW1nMDUucG5n");
            default:
                return null;
        }
    }

    @Override
    public String getDetailsText() {
        extras = getIntent().getExtras();
        stage = extras.getInt(ModHelper.mainKeysExtra, 0);
        // Uses the same stage numbering as getImageUrl; the first two texts include the app name
        // from R.string.app_name, and any out-of-range stage returns null.
        switch (stage) {
            case 0:
                return "There is a couple of stages that you need to follow Before install " + getString(R.string.app_name) + ", follow this smart guide.";
            case 1:
                return "To play " + getString(R.string.app_name) + " Firstable you have to install  Roblox App\n For that you have to go to Play store and search for roblox\n (On the off chance that you have effectively install Roblox App, avoid this part)";
            case 2:
                return "Click Install \n (On the off chance that you have effectively install Roblox App, avoid this part)";
            case 3:
                return "Sign Up \n(On the off chance that you have effectively install Roblox App, avoid this part)";
            case 4:
                return "Click Sign Up after Filling your Info \n (On the off chance that you have effectively install Roblox App, avoid this part)";
            default:
                return null;
        }
    }
}
