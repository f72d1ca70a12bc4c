/*
 * Runs the whole game in one activity. Each screen is a layout switched between VISIBLE and GONE.
 * The listener and task classes receive this Menu and work on its public fields and methods.
 * onCreate loads the saved settings, sounds and views, applies the chosen language, builds the
 * game tasks, starts ads according to the stored consent and connects billing. Settings are saved
 * as soon as they change. A game is a chain of delayed tasks on handler_Jeu, each posting the
 * next, and Efface_Jeu clears that chain. Screen changes go through Transition.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import app.menu.listeners.*;

/* Codage, fonction et objectif :
 * L'unique activité du jeu. Elle porte tous les écrans (menu, âge, réglages, plateau, personnages,
 * achat, choix des joueurs et partie), crée chaque listener et chaque tâche et les pose sur leurs
 * vues, garde les paramètres du joueur et mène la partie.
 */
public class Menu extends Activity {

    public static String TAG = "Menu";

    /**
     * Character images in order: character n (1 to 16) is PERSOS[n - 1], so persoJoueur and
     * flagPersoSelect are always looked up with minus one.
     */
    private static final int[] PERSOS = {R.drawable.perso_1, R.drawable.perso_2, R.drawable.perso_3,
            R.drawable.perso_4, R.drawable.perso_5, R.drawable.perso_6, R.drawable.perso_7,
            R.drawable.perso_8, R.drawable.perso_9, R.drawable.perso_10, R.drawable.perso_11,
            R.drawable.perso_12, R.drawable.perso_13, R.drawable.perso_14, R.drawable.perso_15,
            R.drawable.perso_16};
    /**
     * Board images indexed by couleur (0 to 6); the same index feeds the option image, the
     * settings preview and the game board.
     */
    private static final int[] PLATEAUX = {R.drawable.board_1, R.drawable.board_2, R.drawable.board_3,
            R.drawable.board_4, R.drawable.board_5, R.drawable.board_6, R.drawable.board_7};
    /**
     * Dice images indexed by de (0 to 6), used for the option, its preview and the dice during a
     * game.
     */
    private static final int[] DES = {R.drawable.dice_rouge, R.drawable.dice_blanc, R.drawable.dice_bleu,
            R.drawable.dice_jaune, R.drawable.dice_magenta, R.drawable.dice_turquoise, R.drawable.dice_vert};
    /* Les échelles puis les serpents du plateau : {case d'arrivée du dé, case où le pion finit}. */
    public static final int[][] ECHELLES_SERPENTS = {{4, 14}, {9, 31}, {20, 38}, {28, 84}, {40, 59},
            {51, 67}, {63, 81}, {71, 91}, {17, 7}, {54, 34}, {62, 19}, {64, 60}, {87, 24}, {93, 73},
            {95, 75}, {99, 78}};
    /* Chaque texte du jeu et la vue qui l'affiche : {vue, texte}. */
    private static final int[][] TEXTES = {{R.id.layoutGeneral, R.string.app_name},
            {R.id.boutonJouer, R.string.jouer}, {R.id.boutonReglages, R.string.reglages},
            {R.id.boutonPolitique, R.string.politique}, {R.id.boutonQuitter, R.string.quitter},
            {R.id.texteAge, R.string.age_question}, {R.id.boutonOK, R.string.ok},
            {R.id.boutonPersonnages, R.string.personnages}, {R.id.boutonPlateau, R.string.plateau},
            {R.id.boutonConsentement, R.string.consentement}, {R.id.boutonPolitique2, R.string.politique},
            {R.id.boutonNoter, R.string.noter}, {R.id.boutonSupprimerPub, R.string.supprimer_pub},
            {R.id.boutonRetourReglages, R.string.retour}, {R.id.texteCouleurPlateau, R.string.couleur_plateau},
            {R.id.texteCouleurDe, R.string.couleur_de}, {R.id.texteNombres, R.string.nombres},
            {R.id.texteDirection, R.string.direction}, {R.id.texteOui3, R.string.oui},
            {R.id.texteNon3, R.string.non}, {R.id.texteOui4, R.string.oui}, {R.id.texteNon4, R.string.non},
            {R.id.boutonRetourBoard, R.string.retour}, {R.id.boutonRetourPerso, R.string.retour},
            {R.id.fermerAchat, R.string.fermer}, {R.id.texteAchat, R.string.achat_message},
            {R.id.boutonAcheter, R.string.acheter}, {R.id.boutonRetourChoix, R.string.retour},
            {R.id.boutonCommencer, R.string.commencer}, {R.id.boutonRejouer, R.string.rejouer},
            {R.id.boutonNouveauChoix, R.string.nouveau_choix}};

    /* Paramètres gardés d'un lancement à l'autre. */
    public int sonP, langageP, rgpdP, purchaseP, couleur, de, nombre, direction;
    /* Flags de l'interface. */
    public int flagTouch, flagExit, flagInitChoix, flagPersoSelect, flag_debut, flagStop, pendingTransaction;
    /* Flags de la partie ; flagDe vaut 1 tant que le dé n'attend pas de lancer. */
    public int flagJeuActif, flagPremier, flagCase, flagCaseFin, flagDe;
    /**
     * Per-task flags. Of these, this class only reads flagR_Lance: Lance_De treats 1 as a computer
     * roll and resets it to 0.
     */
    public int flagR_De1, flagR_De2, flagR_Init, flagR_Suivant1, flagR_Suivant2, flagR_Lance, flagR_Fin1, flagR_Fin2;
    /* Âge, choix des joueurs (mode 0 vide, 1 ordinateur, 2 joueur) et partie. */
    public int dizaine, unite;
    /**
     * The defaults seat a human in seat 1 and the computer in seat 2, with characters 1 and 2,
     * which are never locked, so the first choice screen already passes Verification_Start.
     */
    public int mode1 = 2, mode2 = 1, mode3, mode4, nombreJoueur, nombreManuel;
    /**
     * Character number per seat, kept in 1 to 16 by the wrap in Choix_Perso_G and Choix_Perso_D so
     * that PERSOS[n - 1] stays in range.
     */
    public int[] persoJoueur = {1, 2, 3, 4};
    /**
     * tour is the seat playing (1 to 4), 0 only before the first turn; nombreDe is the last roll,
     * 1 to 6.
     */
    public int tour, nombreDe;
    /**
     * Squares from 0 (start) to 100; Move_Perso caps the move so no value above 100 is stored.
     */
    public int positionJ1, positionJ2, positionJ3, positionJ4;
    public int positionJ1sauv, positionJ2sauv, positionJ3sauv, positionJ4sauv;

    /**
     * Created once in Data_Son and reused; Silence pauses the looped tracks but never releases
     * them.
     */
    public MediaPlayer clickBouton, clickAchat, caseFin, sonMenu, sonChoix;
    public Locale locale;
    public Resources textes;
    /**
     * Opened by Data_Parametre, which must run before any Sauve call.
     */
    private SharedPreferences parametres;
    /**
     * One generator shared by every roll.
     */
    private final Random random = new Random();

    public View layoutGeneral, layoutMenu, layoutAge, layoutReglages, layoutBoard, layoutPerso, layoutAchat,
            layoutChoix, layoutJeu, progressGame, boutonOK, boutonCommencer, texteFin, boutonRejouer,
            boutonNouveauChoix, apercuNombres, apercuDirection, nombresJeu, directionJeu;
    public ImageView flecheG, flecheD, son, Option1, Option1G, Option1D, Option2, Option2G, Option2D,
            Option3Y, Option3N, Option4Y, Option4N, apercuPlateau, apercuDe, achatPerso, plateauJeu, dice;
    public ImageView choixPerso1FG, choixPerso1FD, choixPerso2FG, choixPerso2FD, choixPerso3FG,
            choixPerso3FD, choixPerso4FG, choixPerso4FD;
    public TextView texteLangue, texteDizaine, texteUnite, textePrix, texteTour;
    public TextView textePerso1C3, textePerso2C3, textePerso3C3, textePerso4C3;
    public EditText editPerso1C3, editPerso2C3, editPerso3C3, editPerso4C3;
    /**
     * One lock view per grid cell, in character order; MAJ_Cadenas only ever shows indices 4 to
     * 15.
     */
    public final View[] cadenasPerso = new View[16];
    /**
     * Seat arrays: index = seat number - 1.
     */
    public final ImageView[] siegePerso = new ImageView[4], pions = new ImageView[4];
    public final View[] siegeCadenas = new View[4], siegeAchat = new View[4];
    public final TextView[] siegeC1 = new TextView[4], siegeC2 = new TextView[4], siegeNom = new TextView[4],
            nomsJeu = new TextView[4];
    public final EditText[] siegeEdit = new EditText[4];

    /**
     * Both run on the main looper so posted tasks can touch views. handler carries screen changes
     * and the touch unlock, handler_Jeu only game steps, so Efface_Jeu can empty the game queue
     * without dropping a pending screen change.
     */
    public Handler handler, handler_Jeu;
    /**
     * Set in onCreate, except runnable_Init, which Affiche_Jeu and Init_Perso replace at every
     * setup step.
     */
    public Runnable runnable_De_1, runnable_De_2, runnable_Init, runnable_Suivant_1, runnable_Suivant_2,
            runnable_Lance, runnable_Fin_1, runnable_Fin_2;
    /**
     * Endless dice spin while a turn waits for its roll.
     */
    public ObjectAnimator animRotateDe;
    /**
     * Started by Move_Perso, so it must be assigned before the first move.
     */
    public AnimationDrawable diceAnimation;

    public BillingClient billingClient;
    /**
     * Null until the product query answers; billingFlow and Affiche_Achat_Perso both check it.
     */
    public SkuDetails skuDetails;
    /**
     * Replaced by every Charge_Interstitiel call.
     */
    public InterstitialAd interstitiel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        handler = new Handler(Looper.getMainLooper());
        handler_Jeu = new Handler(Looper.getMainLooper());
        // Order matters: settings first, because Data_Board and the sound icon read them; views
        // before anything that uses them; Langage builds the locale that Data_Texte needs, and
        // Data_Texte must run before any Texte call.
        Data_Parametre();
        Data_Son();
        Data_Vue();
        Langage();
        Data_Texte();
        MAJ_Texte();
        for (int i = 0; i < 4; i++) {
            // Default seat names from the nom_joueur format, numbered 1 to 4; this needs siegeNom
            // from Data_Vue and the language from Data_Texte.
            siegeNom[i].setText(String.format(Texte(R.string.nom_joueur), i + 1));
        }
        // Shows the stored board options; its MAJ_Plateau calls also write each value back.
        Data_Board();
        son.setImageResource(sonP == 1 ? R.drawable.son_on : R.drawable.son_off);
        /* Les tâches de la partie. */
        runnable_De_1 = new Dice1ResetRunnable(this);
        runnable_De_2 = new DiceRollFrameRunnable(this);
        runnable_Suivant_1 = new NextTurn1DelayTask(this);
        runnable_Suivant_2 = new NextTurn2DiceTask(this);
        runnable_Lance = new DiceLaunchRunnable(this);
        runnable_Fin_1 = new EndGame1Task(this);
        runnable_Fin_2 = new EndGame2Task(this);
        // Turns the dice 0 to 360 degrees every 2000 ms at constant speed, repeating until
        // cancelled; it needs dice from Data_Vue.
        animRotateDe = ObjectAnimator.ofFloat(dice, "rotation", 0f, 360f);
        animRotateDe.setDuration(2000);
        animRotateDe.setInterpolator(new LinearInterpolator());
        animRotateDe.setRepeatCount(ValueAnimator.INFINITE);
        Affiche_General();
        // Starts the menu music too when sonP is 1.
        Affiche_Menu();
        /* Au premier lancement on demande l'âge ; ensuite les publicités suivent le choix gardé. */
        if (rgpdP == 0) {
            // rgpdP 0 means no age or consent answer yet: ads wait until the age screen leads to
            // Verification_Age.
            layoutAge.setVisibility(View.VISIBLE);
        } else if (rgpdP == 1) {
            // Stored answers: 1 under 16, 2 non-personalized ads, anything else personalized; each
            // starts the ads SDK with a different listener.
            MobileAds.initialize(this, new Moins16InterstitialListener(this));
        } else if (rgpdP == 2) {
            MobileAds.initialize(this, new ConsentAcceptListener(this));
        } else {
            MobileAds.initialize(this, new InterstitialReadyListener(this));
        }
        // Billing comes last, once the views exist, because a restored purchase updates locks and
        // the start button.
        Data_Billing();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // flagStop is 0 from onStart to onStop, 1 while the activity is stopped.
        flagStop = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the music of the visible screen, only when sound is on.
        Musique();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the music whatever sonP is; playback position is kept.
        Silence();
    }

    @Override
    protected void onStop() {
        super.onStop();
        flagStop = 1;
    }

    @Override
    protected void onDestroy() {
        // Closes the billing connection before the activity goes; billingClient is set at the end
        // of onCreate.
        billingClient.endConnection();
        super.onDestroy();
    }

    /* Codage, fonction et objectif :
     * La touche retour : rien pendant un changement d'écran, une question sur le choix des joueurs
     * et pendant une partie, sinon on propose de quitter le jeu.
     */
    @Override
    public void onBackPressed() {
        // flagExit is set by Transition, so back is ignored while a screen change runs.
        if (flagExit == 1) {
            return;
        }
        // The choice screen is checked before the game flag, so it takes priority when both could
        // apply.
        if (layoutChoix.getVisibility() == View.VISIBLE) {
            Dialogue(R.string.choix_message).setPositiveButton(Texte(R.string.oui), new ChoixConfirmDialogListener(this))
                    .setNegativeButton(Texte(R.string.non), new ConfirmSoundDialogListener(this)).show();
        } else if (flagJeuActif == 1) {
            Dialogue(R.string.jeu_message).setPositiveButton(Texte(R.string.oui), new RestartGameDialogListener(this))
                    .setNegativeButton(Texte(R.string.non), new ClickSoundDialogListener(this)).show();
        } else {
            QuitJeu();
        }
    }

    /* ---------- Données ---------- */

    private void Data_Parametre() {
        // Private file. First launch defaults: sound on, first language, no consent answer, no
        // purchase, first board and dice, numbers and direction shown.
        parametres = getSharedPreferences("parametres", Context.MODE_PRIVATE);
        sonP = parametres.getInt("sonP", 1);
        langageP = parametres.getInt("langageP", 0);
        rgpdP = parametres.getInt("rgpdP", 0);
        purchaseP = parametres.getInt("purchaseP", 0);
        couleur = parametres.getInt("couleur", 0);
        de = parametres.getInt("de", 0);
        nombre = parametres.getInt("nombre", 1);
        direction = parametres.getInt("direction", 1);
    }

    private void Sauve(String cle, int valeur) {
        // apply writes in the background; the field in memory is what the rest of this session
        // uses.
        parametres.edit().putInt(cle, valeur).apply();
    }

    private void Data_Son() {
        // Each MediaPlayer.create returns a ready player; the same five are reused for every play.
        clickBouton = MediaPlayer.create(this, R.raw.click_bouton);
        clickAchat = MediaPlayer.create(this, R.raw.click_achat);
        caseFin = MediaPlayer.create(this, R.raw.case_fin);
        sonMenu = MediaPlayer.create(this, R.raw.son_menu);
        sonChoix = MediaPlayer.create(this, R.raw.son_choix);
    }

    /* Codage, fonction et objectif :
     * Récupère les vues et pose sur chacune son listener.
     */
    private void Data_Vue() {
        layoutGeneral = findViewById(R.id.layoutGeneral);
        layoutMenu = findViewById(R.id.layoutMenu);
        layoutAge = findViewById(R.id.layoutAge);
        layoutReglages = findViewById(R.id.layoutReglages);
        layoutBoard = findViewById(R.id.layoutBoard);
        layoutPerso = findViewById(R.id.layoutPerso);
        layoutAchat = findViewById(R.id.layoutAchat);
        layoutChoix = findViewById(R.id.layoutChoix);
        layoutJeu = findViewById(R.id.layoutJeu);
        progressGame = findViewById(R.id.progressGame);
        flecheG = findViewById(R.id.flecheG);
        flecheD = findViewById(R.id.flecheD);
        texteLangue = findViewById(R.id.texteLangue);
        son = findViewById(R.id.son);
        texteDizaine = findViewById(R.id.texteDizaine);
        texteUnite = findViewById(R.id.texteUnite);
        boutonOK = findViewById(R.id.boutonOK);
        Option1 = findViewById(R.id.Option1);
        Option1G = findViewById(R.id.Option1G);
        Option1D = findViewById(R.id.Option1D);
        Option2 = findViewById(R.id.Option2);
        Option2G = findViewById(R.id.Option2G);
        Option2D = findViewById(R.id.Option2D);
        Option3Y = findViewById(R.id.Option3Y);
        Option3N = findViewById(R.id.Option3N);
        Option4Y = findViewById(R.id.Option4Y);
        Option4N = findViewById(R.id.Option4N);
        apercuPlateau = findViewById(R.id.apercuPlateau);
        apercuNombres = findViewById(R.id.apercuNombres);
        apercuDirection = findViewById(R.id.apercuDirection);
        apercuDe = findViewById(R.id.apercuDe);
        achatPerso = findViewById(R.id.achatPerso);
        textePrix = findViewById(R.id.textePrix);
        boutonCommencer = findViewById(R.id.boutonCommencer);
        plateauJeu = findViewById(R.id.plateauJeu);
        nombresJeu = findViewById(R.id.nombresJeu);
        directionJeu = findViewById(R.id.directionJeu);
        dice = findViewById(R.id.dice);
        texteTour = findViewById(R.id.texteTour);
        texteFin = findViewById(R.id.texteFin);
        boutonRejouer = findViewById(R.id.boutonRejouer);
        boutonNouveauChoix = findViewById(R.id.boutonNouveauChoix);
        // Pawns and game names are stored by seat - 1, in the same order as the seats.
        int[] idsPions = {R.id.pionJ1, R.id.pionJ2, R.id.pionJ3, R.id.pionJ4};
        int[] idsNoms = {R.id.nomJeu1, R.id.nomJeu2, R.id.nomJeu3, R.id.nomJeu4};
        for (int i = 0; i < 4; i++) {
            pions[i] = findViewById(idsPions[i]);
            nomsJeu[i] = findViewById(idsNoms[i]);
        }

        // Pairs of view id and its click listener. The loop below reads them two by two, so the
        // array must keep an even length with each id followed by its listener.
        Object[] ecoutes = {
                R.id.boutonJouer, new MenuLeaveClickListener(this),
                R.id.boutonReglages, new SettingsClickListener(this),
                R.id.boutonPolitique, new PrivacyPolicyClickListener2(this),
                R.id.boutonQuitter, new QuitClickListener(this),
                R.id.flecheG, new LanguagePrevClickListener(this),
                R.id.flecheD, new LanguageCycleClickListener(this),
                R.id.son, new SoundToggleClickListener(this),
                R.id.dizaineHaut, new TensUpClickListener(this),
                R.id.dizaineBas, new TensDownClickListener(this),
                R.id.uniteHaut, new UniteOkClickListener(this),
                R.id.boutonOK, new AgeVerificationListener(this),
                R.id.boutonPersonnages, new ReglagesClickListener(this),
                R.id.boutonPlateau, new ReglagesBoardClickListener(this),
                R.id.boutonConsentement, new ConsentRequest3ClickListener(this),
                R.id.boutonPolitique2, new PrivacyPolicyClickListener(this),
                R.id.boutonNoter, new RatingPageClickListener(this),
                R.id.boutonSupprimerPub, new BillingFlowClickListener(this),
                R.id.boutonRetourReglages, new MenuBackClickListener(this),
                R.id.Option1G, new BoardColorPrevListener(this),
                R.id.Option1D, new BoardColorNextListener(this),
                R.id.Option2G, new DiceRollClickListener(this),
                R.id.Option2D, new DiceCycleClickListener(this),
                R.id.Option3Y, new OptionThreeSelectClickListener(this),
                R.id.Option3N, new NumberNoListener(this),
                R.id.Option4Y, new Direction1ClickListener(this),
                R.id.Option4N, new DirectionNoListener(this),
                R.id.boutonRetourBoard, new BoardReglagesClickListener(this),
                R.id.boutonRetourPerso, new SettingsOpenListener(this),
                R.id.fondAchat, new PurchaseHideListener(this),
                R.id.fermerAchat, new PurchaseCloseListener(this),
                R.id.boutonAcheter, new BuyCharacterListener(this),
                R.id.boutonRetourChoix, new LaunchGeneralClickListener(this),
                R.id.boutonCommencer, new StartGameClickListener(this),
                R.id.dice, new RollDiceListener(this),
                R.id.boutonRejouer, new StartGameListener(this),
                R.id.boutonNouveauChoix, new StartChoiceListener(this)};
        // findViewById returns null for an id missing from the layout, which would throw here.
        for (int i = 0; i < ecoutes.length; i += 2) {
            findViewById((Integer) ecoutes[i]).setOnClickListener((View.OnClickListener) ecoutes[i + 1]);
        }

        /* Les personnages : de 5 à 16 chacun porte ses listeners d'achat (image puis cadenas). */
        View.OnClickListener[][] ecoutesAchat = {
                {new BuyPerso5ClickListener(this), new CharacterFiveSelectListener(this)},
                {new PersoAchat6ClickListener(this), new PersoSelect6ClickListener(this)},
                {new BuyPerso7ClickListener(this), new Perso7BuyClickListener(this)},
                {new BuyPerso8ClickListener(this), new Perso8BuyClickListener(this)},
                {new PersoAchat9ClickListener(this), new PersoAchat9AltClickListener(this)},
                {new PersoAchat10ClickListener(this)},
                {new PersoAchat11ClickListener(this), new CharacterElevenSelectListener(this)},
                {new BuyPerso12ClickListener(this), new BuyPerso12SecondClickListener(this)},
                {new PersoAchat13ClickListener(this), new PersoAchat13AltClickListener(this)},
                {new PersoSelect14BuyClickListener(this), new PersoSelect14ClickListener(this)},
                {new BuyPerso15ClickListener(this), new PersoAchat15ClickListener(this)},
                {new PersoAchat16ClickListener(this), new CharacterPurchaseSelectListener(this)}};
        // The grid's children are the 16 character cells in order; in each cell, child 0 is the
        // image and child 1 the lock.
        ViewGroup grille = findViewById(R.id.grillePerso);
        for (int i = 0; i < 16; i++) {
            ViewGroup casePerso = (ViewGroup) grille.getChildAt(i);
            ((ImageView) casePerso.getChildAt(0)).setImageResource(PERSOS[i]);
            cadenasPerso[i] = casePerso.getChildAt(1);
            // Characters 1 to 4 (i < 4) get no listener. From character 5 on, child k gets entry k
            // of row i - 4, so a one-entry row, like character 10's, only sets the image's
            // listener.
            for (int k = 0; i >= 4 && k < ecoutesAchat[i - 4].length; k++) {
                casePerso.getChildAt(k).setOnClickListener(ecoutesAchat[i - 4][k]);
            }
        }

        /* Les quatre sièges du choix des joueurs. */
        View.OnClickListener[][] ecoutesSiege = {
                {new Character1LeftChoiceListener(this), new Perso1DArrowClickListener(this),
                        new Character1C1ChoiceListener(this), new Perso1C2ClickListener(this),
                        new Perso1C3NameClickListener(this), new AchatChoix1ClickListener(this)},
                {new Perso2LeftChoiceClickListener(this), new Choix2DClickListener(this),
                        new Choix2C1ClickListener(this), new Character2C2ChoiceListener(this),
                        new NameEditClickListener(this), new AchatChoice2ClickListener(this)},
                {new Perso3GArrowClickListener(this), new Perso3RightChoiceClickListener(this),
                        new Choix3C1ClickListener(this), new Choix3C2ClickListener(this),
                        new NameInputShowClickListener(this), new AchatChoix3ClickListener(this)},
                {new Perso4GArrowClickListener(this), new Perso4DArrowClickListener(this),
                        new Character4ChoiceListener(this), new Perso4C2ClickListener(this),
                        new Perso4NameClickListener(this), new AchatChoice4ClickListener(this)}};
        // Name field editor listeners, in seat order.
        TextView.OnEditorActionListener[] ecoutesNom = {new SaisieDoneEditorListener1(this),
                new NameEditorActionListener(this), new NameInputEditorActionListener(this),
                new SaisieDoneEditorListener4(this)};
        int[] idsSieges = {R.id.siege1, R.id.siege2, R.id.siege3, R.id.siege4};
        // Child ids looked up inside each seat; their order matches the columns of ecoutesSiege:
        // left, right, computer, player, name, buy.
        int[] idsSiege = {R.id.siegeFG, R.id.siegeFD, R.id.siegeC1, R.id.siegeC2, R.id.siegeNom, R.id.siegeAchat};
        // Seat i fills fleches[2i] with its left arrow and fleches[2i + 1] with its right arrow.
        ImageView[] fleches = new ImageView[8];
        for (int i = 0; i < 4; i++) {
            View siege = findViewById(idsSieges[i]);
            for (int k = 0; k < idsSiege.length; k++) {
                siege.findViewById(idsSiege[k]).setOnClickListener(ecoutesSiege[i][k]);
            }
            fleches[2 * i] = siege.findViewById(R.id.siegeFG);
            fleches[2 * i + 1] = siege.findViewById(R.id.siegeFD);
            siegePerso[i] = siege.findViewById(R.id.siegePerso);
            siegeCadenas[i] = siege.findViewById(R.id.siegeCadenas);
            siegeAchat[i] = siege.findViewById(R.id.siegeAchat);
            siegeC1[i] = siege.findViewById(R.id.siegeC1);
            siegeC2[i] = siege.findViewById(R.id.siegeC2);
            siegeNom[i] = siege.findViewById(R.id.siegeNom);
            siegeEdit[i] = siege.findViewById(R.id.siegeEdit);
            siegeEdit[i].setOnEditorActionListener(ecoutesNom[i]);
        }
        // The named fields point to the same views as the arrays, so either can be used.
        choixPerso1FG = fleches[0];
        choixPerso1FD = fleches[1];
        choixPerso2FG = fleches[2];
        choixPerso2FD = fleches[3];
        choixPerso3FG = fleches[4];
        choixPerso3FD = fleches[5];
        choixPerso4FG = fleches[6];
        choixPerso4FD = fleches[7];
        textePerso1C3 = siegeNom[0];
        textePerso2C3 = siegeNom[1];
        textePerso3C3 = siegeNom[2];
        textePerso4C3 = siegeNom[3];
        editPerso1C3 = siegeEdit[0];
        editPerso2C3 = siegeEdit[1];
        editPerso3C3 = siegeEdit[2];
        editPerso4C3 = siegeEdit[3];
    }

    /* Codage, fonction et objectif :
     * Connecte la facturation ; une connexion réussie demande le produit et les achats déjà faits.
     */
    private void Data_Billing() {
        // Purchase updates go to PurchaseUpdateHandler; enablePendingPurchases lets purchases
        // arrive as PENDING, which handlePurchase records.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchaseUpdateHandler(this)::handlePurchasesUpdate)
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Without a connection nothing is queried, skuDetails stays null and billingFlow
                // does nothing.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                // Asks for the single in-app product whose id is the id_produit string; the answer
                // reaches SkuDetailsListener.
                SkuDetailsParams produit = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(getString(R.string.id_produit)))
                        .setType(BillingClient.SkuType.INAPP).build();
                billingClient.querySkuDetailsAsync(produit,
                        new SkuDetailsListener(new BillingListenerHolder(Menu.this))::onSkuDetailsResponse);
                // Restores an earlier purchase at each launch: every PURCHASED entry unlocks the
                // characters and is acknowledged if it still needs it.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (resultat, achats) -> {
                    for (Purchase achat : achats) {
                        if (achat.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            Achat_Valide();
                            Acquitte(achat, NoOpListener.INSTANCE);
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /* ---------- Textes et langues ---------- */

    public String Texte(int id) {
        // Needs Data_Texte to have run; before that textes is null.
        return textes.getString(id);
    }

    public void Langage() {
        // langageP must be a valid index of codes_langues; MAJ_Texte uses the same index in
        // noms_langues.
        locale = new Locale(getResources().getStringArray(R.array.codes_langues)[langageP]);
    }

    public void Data_Texte() {
        // Copies the app configuration, so only textes use the chosen language and the activity's
        // own resources are left as they are.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        textes = createConfigurationContext(configuration).getResources();
    }

    public void MAJ_Texte() {
        // Each view is cast to TextView, so every id in TEXTES must be a TextView or a subclass
        // such as a Button.
        for (int[] texte : TEXTES) {
            ((TextView) findViewById(texte[0])).setText(Texte(texte[1]));
        }
        for (int i = 0; i < 4; i++) {
            siegeC1[i].setText(Texte(R.string.ordinateur));
            siegeC2[i].setText(Texte(R.string.joueur));
            ((TextView) siegeAchat[i]).setText(Texte(R.string.acheter));
        }
        // The language name comes from the default resources, not textes, at the same index as the
        // code.
        texteLangue.setText(getResources().getStringArray(R.array.noms_langues)[langageP]);
    }

    /**
     * These three save one field each; callers set the field first.
     */
    public void MAJ_Parametre_Langage() {
        Sauve("langageP", langageP);
    }

    public void MAJ_Parametre_RGPD() {
        Sauve("rgpdP", rgpdP);
    }

    public void MAJ_Parametre_Purchase() {
        Sauve("purchaseP", purchaseP);
    }

    /* ---------- Toucher, sons ---------- */

    public void Touch_delay() {
        // Runs TouchUnlockRunnable 200 ms later on handler; the listeners set flagTouch to 1
        // before calling this.
        handler.postDelayed(new TouchUnlockRunnable(this), 200);
    }

    /**
     * Disables every view of the choice and character screens, recursing through their children.
     */
    public void Not_Clickable() {
        Cliquable(layoutChoix, false);
        Cliquable(layoutPerso, false);
    }

    public void Clickable() {
        Cliquable(layoutChoix, true);
        Cliquable(layoutPerso, true);
    }

    /* Les champs de saisie restent actifs : c'est là que le joueur écrit pendant que le reste est bloqué. */
    private void Cliquable(View vue, boolean actif) {
        // An EditText is skipped along with anything inside it, even when its parent is disabled.
        if (vue instanceof EditText) {
            return;
        }
        // The group itself is switched too before the walk goes down into each child.
        vue.setEnabled(actif);
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                Cliquable(((ViewGroup) vue).getChildAt(i), actif);
            }
        }
    }

    public void MAJ_Son_On() {
        // sonP must be 1 before Musique, which checks it.
        sonP = 1;
        Sauve("sonP", sonP);
        son.setImageResource(R.drawable.son_on);
        Musique();
    }

    public void MAJ_Son_Off() {
        sonP = 0;
        Sauve("sonP", sonP);
        son.setImageResource(R.drawable.son_off);
        // Silence does not check sonP, so the music stops right away.
        Silence();
    }

    private void Silence() {
        // The short effects clickBouton and clickAchat are not paused.
        Pause(sonMenu);
        Pause(sonChoix);
        Pause(caseFin);
    }

    /* La musique de l'écran affiché : celle du choix des joueurs ou celle du menu. */
    private void Musique() {
        if (sonP == 1) {
            // The choice screen is checked first; if neither layout is visible nothing starts.
            if (layoutChoix.getVisibility() == View.VISIBLE) {
                Boucle(sonChoix);
            } else if (layoutGeneral.getVisibility() == View.VISIBLE) {
                Boucle(sonMenu);
            }
        }
    }

    private void Boucle(MediaPlayer musique) {
        // Looping is set before start, so the track repeats from its first play.
        musique.setLooping(true);
        musique.start();
    }

    private void Pause(MediaPlayer musique) {
        // pause is only called on a playing track.
        if (musique.isPlaying()) {
            musique.pause();
        }
    }

    /* Entre deux écrans : la touche retour attend, la barre de progression tourne, puis l'écran
     * suivant s'ouvre.
     */
    private void Transition(Runnable ecranSuivant) {
        // flagExit blocks onBackPressed; the progress bar stays visible during the 500 ms before
        // ecranSuivant runs on handler.
        flagExit = 1;
        progressGame.setVisibility(View.VISIBLE);
        handler.postDelayed(ecranSuivant, 500);
    }

    /* ---------- Écrans du menu ---------- */

    public void Affiche_General() {
        layoutGeneral.setVisibility(View.VISIBLE);
    }

    public void Efface_General() {
        layoutGeneral.setVisibility(View.GONE);
    }

    public void Affiche_Menu() {
        layoutMenu.setVisibility(View.VISIBLE);
        if (sonP == 1) {
            Boucle(sonMenu);
        }
    }

    public void Efface_Menu() {
        layoutMenu.setVisibility(View.GONE);
    }

    public void Affiche_Reglages() {
        layoutReglages.setVisibility(View.VISIBLE);
    }

    public void Efface_Reglages() {
        layoutReglages.setVisibility(View.GONE);
    }

    public void Efface_Age() {
        layoutAge.setVisibility(View.GONE);
    }

    public void MAJ_Dizaine_Haut() {
        // Tens digit cycles 0 to 9: 9 + 1 wraps to 0.
        dizaine = (dizaine + 1) % 10;
        texteDizaine.setText(String.valueOf(dizaine));
    }

    public void MAJ_Dizaine_Bas() {
        // Adding 9 modulo 10 steps down without going negative: 0 becomes 9, 5 becomes 4.
        dizaine = (dizaine + 9) % 10;
        texteDizaine.setText(String.valueOf(dizaine));
    }

    public void MAJ_Unite_Haut() {
        // Units digit cycles upward only; 9 wraps to 0.
        unite = (unite + 1) % 10;
        texteUnite.setText(String.valueOf(unite));
    }

    /* OK ne s'affiche que pour un âge au-dessus de 0 : 00 est l'erreur sans conséquence. */
    public void MAJ_Bouton_OK() {
        // Example: tens 1, units 6 gives 16 and shows OK; 0 and 0 hides it.
        boutonOK.setVisibility(dizaine * 10 + unite > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void Verification_Age() {
        // Example: 1 and 5 gives 15, stored at once as rgpdP 1 with under-16 ads; 16 or more opens
        // the consent dialog instead.
        if (dizaine * 10 + unite < 16) {
            rgpdP = 1;
            MAJ_Parametre_RGPD();
            MobileAds.initialize(this, new Moins16ConsentListener(this));
        } else {
            RequestConsentment();
        }
    }

    /**
     * Asks before quitting; the answer goes to ExitConfirmListener or CancelSoundDialogListener.
     */
    public void QuitJeu() {
        Dialogue(R.string.quitter_message).setPositiveButton(Texte(R.string.oui), new ExitConfirmListener(this))
                .setNegativeButton(Texte(R.string.non), new CancelSoundDialogListener(this)).show();
    }

    public void Page_Notation() {
        // Opens this package's store page in the store app; if no app handles that link, the store
        // web page is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /* ---------- Consentement et publicités ---------- */

    private AlertDialog.Builder Dialogue(int message) {
        // Every dialog message comes from textes, so it follows the chosen language.
        return new AlertDialog.Builder(this).setMessage(Texte(message));
    }

    /* Les deux choix du consentement ; oui3 et non2 sont les listeners des choix 3 et 2. */
    private AlertDialog.Builder Consentement(int message, DialogInterface.OnClickListener oui3,
                                             DialogInterface.OnClickListener non2) {
        // Positive button for personalized ads, negative for non-personalized; each caller adds
        // its own neutral button.
        return Dialogue(message).setTitle(Texte(R.string.consent_titre))
                .setPositiveButton(Texte(R.string.consent_perso), oui3)
                .setNegativeButton(Texte(R.string.consent_non_perso), non2);
    }

    public void RequestConsentment() {
        // First-run question: back and outside touches cannot close it; the neutral button opens
        // the longer explanation.
        Consentement(R.string.consent_message, new RgpdPersonalizedDialogListener(this), new RgpdConsentDialogListener(this))
                .setNeutralButton(Texte(R.string.consent_plus), new ConsentRequest2DialogListener(this))
                .setCancelable(false).show();
    }

    /* Fermée sans choix, l'explication ramène la question : le menu attend une réponse. */
    public void RequestConsentment2() {
        Consentement(R.string.consent_explication, new RgpdPersonalizedDialogListener(this), new RgpdConsentDialogListener(this))
                .setNeutralButton(Texte(R.string.fermer), TagLogDialogListener.INSTANCE)
                .setOnDismissListener(dialogue -> {
                    // Checks the stored state, not the button that closed the dialog.
                    if (rgpdP == 0) {
                        RequestConsentment();
                    }
                })
                .setCancelable(false).show();
    }

    public void RequestConsentment3() {
        // Settings version: it can be cancelled, and both buttons use different listeners from the
        // first-run pair.
        Consentement(R.string.consent_message, new ConsentDeclineDialogListener(this), new RgpdNonPersonalizedDialogListener(this))
                .setNeutralButton(Texte(R.string.consent_plus), new ConsentRequest4DialogListener(this)).show();
    }

    public void RequestConsentment4() {
        Consentement(R.string.consent_explication, new ConsentDeclineDialogListener(this), new RgpdNonPersonalizedDialogListener(this))
                .setNeutralButton(Texte(R.string.fermer), NoOpDialogListener.instance).show();
    }

    public void LancementInitialPubPersonnalisee() {
        MobileAds.initialize(this, new PersonalizedInterstitialListener(this));
    }

    public void LancementInitialPubNonPersonnalisee() {
        MobileAds.initialize(this, new InterstitialLoadedListener(this));
    }

    public void PreparationInterstitielPersonnalise() {
        // Personalized: a plain request with no extras.
        Charge_Interstitiel(new AdRequest.Builder());
    }

    public void PreparationInterstitielNonPersonnalise() {
        Charge_Interstitiel(NonPersonnalisee());
    }

    public void PreparationInterstitielMoins16Ans() {
        // The non-personalized request with the under-age tag added.
        Charge_Interstitiel(NonPersonnalisee().setTagForUnderAgeOfConsent(AdRequest.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE));
    }

    /* Une requête sans publicité personnalisée : l'extra "npa" de l'adaptateur AdMob. */
    private AdRequest.Builder NonPersonnalisee() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

    public void PreparationInterstitielMoins16Ans_Debut() {
        PreparationInterstitielMoins16Ans();
        // Set right after the load request, not when the ad has loaded.
        flag_debut = 1;
    }

    private void Charge_Interstitiel(AdRequest.Builder requete) {
        // A new ad object on every call; the previous one is dropped.
        interstitiel = new InterstitialAd(this);
        interstitiel.setAdUnitId(getString(R.string.id_interstitiel));
        interstitiel.loadAd(requete.build());
    }

    /* Affiche l'interstitiel chargé puis prépare le suivant selon le consentement actuel. */
    public void AfficheInterstitiel() {
        // Only a loaded ad is shown. The next load starts either way, so an ad still loading is
        // replaced.
        if (interstitiel != null && interstitiel.isLoaded()) {
            interstitiel.show();
        }
        // rgpdP 0, no answer yet, loads nothing.
        if (rgpdP == 1) {
            PreparationInterstitielMoins16Ans();
        } else if (rgpdP == 2) {
            PreparationInterstitielNonPersonnalise();
        } else if (rgpdP == 3) {
            PreparationInterstitielPersonnalise();
        }
    }

    /* ---------- Plateau ---------- */

    private void Data_Board() {
        // A ticked yes box uses case_ok2, a ticked no box case_ok1, and the unticked box case_ko.
        Option1.setImageResource(PLATEAUX[couleur]);
        Option2.setImageResource(DES[de]);
        Option3Y.setImageResource(nombre == 1 ? R.drawable.case_ok2 : R.drawable.case_ko);
        Option3N.setImageResource(nombre == 1 ? R.drawable.case_ko : R.drawable.case_ok1);
        Option4Y.setImageResource(direction == 1 ? R.drawable.case_ok2 : R.drawable.case_ko);
        Option4N.setImageResource(direction == 1 ? R.drawable.case_ko : R.drawable.case_ok1);
        // Each of these also saves its value, so every launch rewrites the stored board settings.
        MAJ_Plateau_Couleur();
        MAJ_Plateau_De();
        MAJ_Plateau_Nombre();
        MAJ_Plateau_Direction();
    }

    public void Affiche_Board() {
        layoutBoard.setVisibility(View.VISIBLE);
    }

    public void Efface_Board() {
        layoutBoard.setVisibility(View.GONE);
    }

    public void MAJ_Plateau_Couleur() {
        apercuPlateau.setImageResource(PLATEAUX[couleur]);
        Sauve("couleur", couleur);
    }

    public void MAJ_Plateau_De() {
        apercuDe.setImageResource(DES[de]);
        Sauve("de", de);
    }

    public void MAJ_Plateau_Nombre() {
        apercuNombres.setVisibility(nombre == 1 ? View.VISIBLE : View.GONE);
        Sauve("nombre", nombre);
    }

    public void MAJ_Plateau_Direction() {
        apercuDirection.setVisibility(direction == 1 ? View.VISIBLE : View.GONE);
        Sauve("direction", direction);
    }

    /* ---------- Personnages et achat ---------- */

    private boolean Bloque(int perso) {
        // Characters 1 to 4 are always free; 5 to 16 stay locked until purchaseP is 2. Example:
        // character 5 with purchaseP 0 is locked.
        return perso > 4 && purchaseP != 2;
    }

    public void Affiche_Perso() {
        layoutPerso.setVisibility(View.VISIBLE);
        MAJ_Cadenas();
        Clickable();
    }

    public void Efface_Perso() {
        layoutPerso.setVisibility(View.GONE);
    }

    public void MAJ_Cadenas() {
        // Index i is character i + 1, so only characters 5 to 16 can show a lock.
        for (int i = 4; i < 16; i++) {
            cadenasPerso[i].setVisibility(Bloque(i + 1) ? View.VISIBLE : View.GONE);
        }
        // Seats are refreshed too, because a purchase unlocks characters already seated.
        for (int j = 1; j <= 4; j++) {
            MAJ_Siege(j);
        }
    }

    public void Click_Perso_Achat() {
        // Only a locked character opens the purchase window. flagInitChoix 0 marks the character
        // screen as its origin; Recherche_Achat_Perso_Choix sets 1 for the choice screen.
        if (Bloque(flagPersoSelect)) {
            flagInitChoix = 0;
            // Both screens are disabled underneath the window.
            Not_Clickable();
            Affiche_Achat_Perso();
        }
    }

    public void Affiche_Achat_Perso() {
        // flagPersoSelect is a character number, 1 to 16.
        achatPerso.setImageResource(PERSOS[flagPersoSelect - 1]);
        // Store price once the product has been returned, otherwise the prix_indisponible text.
        textePrix.setText(skuDetails != null ? skuDetails.getPrice() : Texte(R.string.prix_indisponible));
        layoutAchat.setVisibility(View.VISIBLE);
    }

    public void Efface_Achat_Perso() {
        layoutAchat.setVisibility(View.GONE);
    }

    public void Achat_Perso() {
        billingFlow();
    }

    public void billingFlow() {
        // Does nothing until the product details have arrived.
        if (skuDetails != null) {
            billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        }
    }

    public void handlePurchase(Purchase purchase) {
        // Purchased: unlock and acknowledge. Pending: only flagged, and the unlock waits for
        // PendingTransaction.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Achat_Valide();
            Acquitte(purchase, BillingResultLogger.instance);
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            pendingTransaction = 1;
        }
    }

    /* Un achat en attente que le magasin dit maintenant possédé. */
    public void PendingTransaction() {
        // Clears the pending flag, then unlocks exactly as a completed purchase does.
        pendingTransaction = 0;
        Achat_Valide();
    }

    private void Achat_Valide() {
        // The unlock is saved first, then locks, seats and the start button are refreshed.
        purchaseP = 2;
        MAJ_Parametre_Purchase();
        MAJ_Cadenas();
        Verification_Start();
    }

    private void Acquitte(Purchase purchase, AcknowledgePurchaseResponseListener listener) {
        // Acknowledges only once; an already acknowledged purchase is left alone.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), listener);
        }
    }

    /* ---------- Choix des joueurs ---------- */

    public int Mode(int j) {
        // Seats 1 to 3 by number; any other value reads mode4.
        return j == 1 ? mode1 : j == 2 ? mode2 : j == 3 ? mode3 : mode4;
    }

    /**
     * Same mapping for writing: any value other than 1, 2 or 3 writes mode4.
     */
    private void Mode(int j, int mode) {
        if (j == 1) {
            mode1 = mode;
        } else if (j == 2) {
            mode2 = mode;
        } else if (j == 3) {
            mode3 = mode;
        } else {
            mode4 = mode;
        }
    }

    public void Lance_Choix() {
        // The choice screen opens after Transition's 500 ms.
        Transition(new ShowChoiceRunnable(this));
    }

    public void Affiche_Choix() {
        layoutChoix.setVisibility(View.VISIBLE);
        MAJ_Cadenas();
        Clickable();
        // Recomputes the start button for the current seats.
        Verification_Start();
    }

    public void Affiche_Choix_Achat_Yes() {
        Affiche_Choix();
    }

    /* La fenêtre d'achat ouverte depuis le choix part avec lui. */
    public void Efface_Choix() {
        // The choice music is also rewound, so it starts from the beginning on the next visit.
        layoutChoix.setVisibility(View.GONE);
        Efface_Achat_Perso();
        Pause(sonChoix);
        sonChoix.seekTo(0);
    }

    /* Le personnage du siège j, montré verrouillé avec le bouton d'achat, et son mode. */
    private void MAJ_Siege(int j) {
        int i = j - 1;
        // Lock and buy button are shown or hidden together.
        int verrou = Bloque(persoJoueur[i]) ? View.VISIBLE : View.GONE;
        siegePerso[i].setImageResource(PERSOS[persoJoueur[i] - 1]);
        // An empty seat shows its character faded to 30% opacity.
        siegePerso[i].setAlpha(Mode(j) == 0 ? 0.3f : 1f);
        siegeCadenas[i].setVisibility(verrou);
        siegeAchat[i].setVisibility(verrou);
        // Highlights the button of the current mode; mode 0 highlights neither.
        siegeC1[i].setBackgroundResource(Mode(j) == 1 ? R.color.bouton_actif : R.color.bouton);
        siegeC2[i].setBackgroundResource(Mode(j) == 2 ? R.color.bouton_actif : R.color.bouton);
    }

    private void Choix_Perso_G(int j) {
        // Wraps: 1 goes to 16, 7 goes to 6.
        persoJoueur[j - 1] = persoJoueur[j - 1] == 1 ? 16 : persoJoueur[j - 1] - 1;
        MAJ_Siege(j);
    }

    private void Choix_Perso_D(int j) {
        // Wraps: 16 goes to 1, 3 goes to 4.
        persoJoueur[j - 1] = persoJoueur[j - 1] == 16 ? 1 : persoJoueur[j - 1] + 1;
        MAJ_Siege(j);
    }

    /* Appuyer de nouveau sur le mode choisi laisse le siège vide. */
    private void Choix_Perso_Mode(int j, int mode) {
        // Example: seat 3 on computer (1), tapping computer again gives 0, an empty seat; tapping
        // player gives 2.
        Mode(j, Mode(j) == mode ? 0 : mode);
        MAJ_Siege(j);
    }

    private void Choix_Perso_C3(int j) {
        // Copies the shown name into the field and selects it all, so typing replaces it;
        // visibility is not changed here.
        siegeEdit[j - 1].setText(siegeNom[j - 1].getText());
        siegeEdit[j - 1].selectAll();
    }

    private void Verification_Saisie(int j) {
        EditText saisie = siegeEdit[j - 1];
        // The text is trimmed; an empty or blank entry keeps the previous name.
        String nom = saisie.getText().toString().trim();
        if (!nom.isEmpty()) {
            siegeNom[j - 1].setText(nom);
        }
        // Whatever was typed, the field is hidden, the label shown again and the keyboard closed.
        saisie.setVisibility(View.GONE);
        siegeNom[j - 1].setVisibility(View.VISIBLE);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(saisie.getWindowToken(), 0);
    }

    private void Recherche_Achat_Perso_Choix(int j) {
        // Records which character the seat holds for the purchase window, with flagInitChoix 1
        // marking the choice screen as origin.
        flagPersoSelect = persoJoueur[j - 1];
        flagInitChoix = 1;
    }

    /* COMMENCER : la règle de StartGameClickListener, et aucun siège actif sur un personnage verrouillé. */
    public void Verification_Start() {
        // Counts active seats (mode 1 or 2) and human seats (mode 2). Example: modes 2, 1, 0, 0
        // give 2 players and 1 human, so the button shows if neither character is locked; modes 1,
        // 1, 0, 0 give no human and hide it.
        nombreJoueur = 0;
        nombreManuel = 0;
        boolean verrou = false;
        for (int j = 1; j <= 4; j++) {
            if (Mode(j) > 0) {
                nombreJoueur++;
                // Only active seats count for locks: an empty seat may keep a locked character.
                verrou |= Bloque(persoJoueur[j - 1]);
            }
            if (Mode(j) > 1) {
                nombreManuel++;
            }
        }
        boutonCommencer.setVisibility(nombreJoueur > 1 && nombreManuel > 0 && !verrou ? View.VISIBLE : View.GONE);
    }

    /**
     * Fixed-seat entry points for the listeners, one per seat and action.
     */
    public void Choix_Perso1_G() { Choix_Perso_G(1); }
    public void Choix_Perso2_G() { Choix_Perso_G(2); }
    public void Choix_Perso3_G() { Choix_Perso_G(3); }
    public void Choix_Perso4_G() { Choix_Perso_G(4); }
    public void Choix_Perso1_D() { Choix_Perso_D(1); }
    public void Choix_Perso2_D() { Choix_Perso_D(2); }
    public void Choix_Perso3_D() { Choix_Perso_D(3); }
    public void Choix_Perso4_D() { Choix_Perso_D(4); }
    public void Choix_Perso1_C1() { Choix_Perso_Mode(1, 1); }
    public void Choix_Perso2_C1() { Choix_Perso_Mode(2, 1); }
    public void Choix_Perso3_C1() { Choix_Perso_Mode(3, 1); }
    public void Choix_Perso4_C1() { Choix_Perso_Mode(4, 1); }
    public void Choix_Perso1_C2() { Choix_Perso_Mode(1, 2); }
    public void Choix_Perso2_C2() { Choix_Perso_Mode(2, 2); }
    public void Choix_Perso3_C2() { Choix_Perso_Mode(3, 2); }
    public void Choix_Perso4_C2() { Choix_Perso_Mode(4, 2); }
    public void Choix_Perso1_C3() { Choix_Perso_C3(1); }
    public void Choix_Perso2_C3() { Choix_Perso_C3(2); }
    public void Choix_Perso3_C3() { Choix_Perso_C3(3); }
    public void Choix_Perso4_C3() { Choix_Perso_C3(4); }
    public void Verification_Saisie_1() { Verification_Saisie(1); }
    public void Verification_Saisie_2() { Verification_Saisie(2); }
    public void Verification_Saisie_3() { Verification_Saisie(3); }
    public void Verification_Saisie_4() { Verification_Saisie(4); }
    public void Recherche_Achat_Perso_Choix1() { Recherche_Achat_Perso_Choix(1); }
    public void Recherche_Achat_Perso_Choix2() { Recherche_Achat_Perso_Choix(2); }
    public void Recherche_Achat_Perso_Choix3() { Recherche_Achat_Perso_Choix(3); }
    public void Recherche_Achat_Perso_Choix4() { Recherche_Achat_Perso_Choix(4); }

    /* ---------- Retour au menu ---------- */

    public void Lance_General() {
        // Returns to the menu after Transition's delay.
        Transition(new ReturnToMenuTask(this));
    }

    /* ---------- Partie ---------- */

    public int Position(int j) {
        // Same seat mapping as Mode: any value other than 1, 2 or 3 reads positionJ4.
        return j == 1 ? positionJ1 : j == 2 ? positionJ2 : j == 3 ? positionJ3 : positionJ4;
    }

    private void Position(int j, int position) {
        if (j == 1) {
            positionJ1 = position;
        } else if (j == 2) {
            positionJ2 = position;
        } else if (j == 3) {
            positionJ3 = position;
        } else {
            positionJ4 = position;
        }
    }

    private String Nom(int j) {
        // The seat's shown name, default or typed.
        return siegeNom[j - 1].getText().toString();
    }

    /* Le coin du pion j sur la case : le plateau fait 10 cases sur 10, la case 1 en bas à gauche,
     * les rangées vont et viennent ; la case 0, le départ, est à gauche de la case 1.
     */
    public float[] Coordonnees(int j, int position) {
        // One square is a tenth of the board's layout width, so that width must be an exact pixel
        // size, not MATCH_PARENT or WRAP_CONTENT.
        int taille = plateauJeu.getLayoutParams().width / 10;
        // Row 0 is the bottom row; start (0) also sits on it.
        int rangee = position == 0 ? 0 : (position - 1) / 10;
        // Even rows run left to right, odd rows right to left; start is column -1. Example: 23 is
        // row 2, column 2; 15 is row 1, column 9 - 4 = 5.
        int colonne = position == 0 ? -1 : rangee % 2 == 0 ? (position - 1) % 10 : 9 - (position - 1) % 10;
        // Shifted one column right, so start sits at x 0. Seats 1 and 3 take the left half of a
        // square, 2 and 4 the right; 1 and 2 the top half, 3 and 4 the bottom. Example with 100 px
        // squares: seat 2 on 23 gives (350, 700).
        return new float[]{(colonne + 1) * taille + (j - 1) % 2 * taille / 2,
                (9 - rangee) * taille + (j - 1) / 2 * taille / 2};
    }

    public void Lance_Jeu() {
        // The game screen opens after Transition's delay.
        Transition(new GameStartRunnable(this));
    }

    public void Affiche_Jeu() {
        layoutJeu.setVisibility(View.VISIBLE);
        plateauJeu.setImageResource(PLATEAUX[couleur]);
        nombresJeu.setVisibility(nombre == 1 ? View.VISIBLE : View.GONE);
        directionJeu.setVisibility(direction == 1 ? View.VISIBLE : View.GONE);
        dice.setImageResource(DES[de]);
        dice.setVisibility(View.VISIBLE);
        texteTour.setText("");
        texteFin.setVisibility(View.GONE);
        boutonRejouer.setVisibility(View.GONE);
        boutonNouveauChoix.setVisibility(View.GONE);
        // Every pawn goes back to 0, placed on start and hidden; names show only for active seats.
        for (int j = 1; j <= 4; j++) {
            ImageView pion = pions[j - 1];
            Position(j, 0);
            pion.setVisibility(View.GONE);
            pion.setImageResource(PERSOS[persoJoueur[j - 1] - 1]);
            float[] depart = Coordonnees(j, 0);
            pion.setTranslationX(depart[0]);
            pion.setTranslationY(depart[1]);
            nomsJeu[j - 1].setVisibility(Mode(j) > 0 ? View.VISIBLE : View.GONE);
            nomsJeu[j - 1].setText(Nom(j));
            nomsJeu[j - 1].setCompoundDrawablesWithIntrinsicBounds(PERSOS[persoJoueur[j - 1] - 1], 0, 0, 0);
        }
        // flagDe 1 blocks any roll until Affiche_Tour_Suivant opens the first turn.
        flagDe = 1;
        // tour 0 makes Tour_Suivant begin with seat 1.
        tour = 0;
        runnable_Init = new InitPerso1Task(this);
        // Starts the setup chain; each seat's step runs 300 ms after the previous one.
        handler_Jeu.postDelayed(runnable_Init, 300);
    }

    /* Pose le pion j sur le départ, puis passe au suivant ; après le 4, le premier tour. */
    private void Init_Perso(int j, Runnable suivant) {
        // An empty seat stays hidden and silent but still hands on to the next step.
        if (Mode(j) > 0) {
            pions[j - 1].setVisibility(View.VISIBLE);
            if (sonP == 1) {
                clickBouton.start();
            }
        }
        if (suivant != null) {
            // runnable_Init always holds the step that is waiting, in seat order 1 to 4.
            runnable_Init = suivant;
            handler_Jeu.postDelayed(runnable_Init, 300);
        } else {
            // After seat 4, the first active seat is picked and its turn opened.
            Tour_Suivant();
            Affiche_Tour_Suivant();
        }
    }

    public void Init_Perso_1() { Init_Perso(1, new Perso2InitRunnable(this)); }
    public void Init_Perso_2() { Init_Perso(2, new InitPerso3Task(this)); }
    public void Init_Perso_3() { Init_Perso(3, new InitPerso4Runnable(this)); }
    public void Init_Perso_4() { Init_Perso(4, null); }

    public void Tour_Suivant() {
        // Next seat in order 1 to 4 with wrap, skipping empty seats: from 4 it goes back to 1. At
        // least one active seat is needed, or the loop never ends; the start button requires two.
        do {
            tour = tour % 4 + 1;
        } while (Mode(tour) == 0);
    }

    public void Affiche_Tour_Suivant() {
        // Unblocks the dice for this turn; the spin starts only if it is not already running.
        flagDe = 0;
        texteTour.setText(String.format(Texte(R.string.tour), Nom(tour)));
        if (!animRotateDe.isStarted()) {
            animRotateDe.start();
        }
        if (Mode(tour) == 1) {
            // A computer seat rolls by itself 800 ms later; a human seat waits for a tap on the
            // dice.
            handler_Jeu.postDelayed(runnable_Lance, 800);
        }
    }

    /* Codage, fonction et objectif :
     * Lance le dé : pour un siège ordinateur par runnable_Lance (flagR_Lance est alors à 1), pour un
     * joueur par son appui sur le dé. Un appui hors de son tour ou pendant que le dé roule est ignoré.
     */
    public void Lance_De() {
        // Read and cleared first, so a flag left by a computer roll never counts for a later tap.
        boolean ordinateur = flagR_Lance == 1;
        flagR_Lance = 0;
        // Ignored while a roll is under way, or for a tap when the seat is not a human. Example:
        // tour on a computer seat with flagR_Lance 0 is ignored.
        if (flagDe == 1 || !ordinateur && Mode(tour) != 2) {
            return;
        }
        flagDe = 1;
        // Uniform roll from 1 to 6.
        nombreDe = random.nextInt(6) + 1;
        // The spin is stopped and the dice set upright before the roll animation starts.
        animRotateDe.cancel();
        dice.setRotation(0);
        handler_Jeu.post(runnable_De_1);
    }

    /* Avance le pion de nombreDe cases (un lancer au-delà de 100 s'arrête sur 100), puis l'échelle ou le serpent. */
    public void Move_Perso() {
        diceAnimation.start();
        // Kept in a local, so the animation callbacks still use this seat after tour changes.
        final int j = tour;
        // Example: position 97 with a roll of 5 gives 100, not 102.
        final int arrivee = Math.min(Position(j) + nombreDe, 100);
        int fin = arrivee;
        // Only the end square is stored; arrivee is only used for the first move. Example: landing
        // on 28 ends on 84, on 87 ends on 24.
        for (int[] echelleSerpent : ECHELLES_SERPENTS) {
            if (echelleSerpent[0] == arrivee) {
                fin = echelleSerpent[1];
            }
        }
        // Stored before the animation, so Position already holds the end square while the pawn is
        // moving.
        Position(j, fin);
        final float[] case1 = Coordonnees(j, arrivee);
        final float[] case2 = Coordonnees(j, fin);
        final ImageView pion = pions[j - 1];
        // Two moves: after 600 ms, 400 ms to the rolled square, then after 200 ms, 400 ms to the
        // end square. Without a ladder or snake both targets are the same square and the pawn
        // stays.
        pion.animate().setStartDelay(600).setDuration(400).translationX(case1[0]).translationY(case1[1])
                .withEndAction(() -> pion.animate().setStartDelay(200).setDuration(400)
                        .translationX(case2[0]).translationY(case2[1]));
        // 1800 ms leaves time for the 1600 ms of moves. Reaching 100 ends the game; any other
        // square goes on to the next turn.
        handler_Jeu.postDelayed(fin == 100 ? runnable_Fin_1 : runnable_Suivant_1, 1800);
    }

    public void Tour_Suivant_Delay() {
        // The dice is hidden and set back to its colour image; runnable_Suivant_2 carries on 300
        // ms later.
        dice.setVisibility(View.INVISIBLE);
        dice.setImageResource(DES[de]);
        handler_Jeu.postDelayed(runnable_Suivant_2, 300);
    }

    public void Fin_Partie_1() {
        // The spin stops and the seat in tour is named as the winner; the buttons come 1500 ms
        // later.
        animRotateDe.cancel();
        texteFin.setVisibility(View.VISIBLE);
        ((TextView) texteFin).setText(String.format(Texte(R.string.gagnant), Nom(tour)));
        handler_Jeu.postDelayed(runnable_Fin_2, 1500);
    }

    public void Fin_Partie_2() {
        boutonRejouer.setVisibility(View.VISIBLE);
        boutonNouveauChoix.setVisibility(View.VISIBLE);
    }

    /* Efface la partie et toutes ses tâches en attente. */
    public void Efface_Jeu() {
        // A null token removes every pending task and message of handler_Jeu, so no game step runs
        // after leaving; handler's queue is untouched.
        handler_Jeu.removeCallbacksAndMessages(null);
        dice.animate().cancel();
        animRotateDe.cancel();
        for (ImageView pion : pions) {
            pion.animate().cancel();
        }
        layoutJeu.setVisibility(View.GONE);
        // With flagJeuActif at 0, onBackPressed no longer takes the game branch.
        flagJeuActif = 0;
    }

    /* Codage, fonction et objectif :
     * À la fin du retour du dé à sa place, lance runnable_De_2 ; rien si l'animation est annulée.
     */
    public static class DiceAnimatorListener implements Animator.AnimatorListener {
        private final Menu menu;
        /**
         * Set on cancel and never cleared, so once an instance has been cancelled it no longer
         * posts.
         */
        private boolean annule;

        public DiceAnimatorListener(Menu menu) {
            this.menu = menu;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // An animator also calls onAnimationEnd after onAnimationCancel; this check keeps a
            // cancelled animation from posting runnable_De_2.
            if (!annule) {
                menu.handler_Jeu.post(menu.runnable_De_2);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            annule = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /* Porte le Menu jusqu'à la réponse du produit. */
    public static class BillingListenerHolder {
        public final Menu menu;

        public BillingListenerHolder(Menu menu) {
            this.menu = menu;
        }
    }
}
