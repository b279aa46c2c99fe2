package br.com.quabenor.placartab;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aceclubs=0x7f020000;
        public static final int aceclubs_pressed=0x7f020001;
        public static final int acediamonds=0x7f020002;
        public static final int acediamonds_pressed=0x7f020003;
        public static final int acehearts=0x7f020004;
        public static final int acehearts_pressed=0x7f020005;
        public static final int acespades=0x7f020006;
        public static final int acespades_pressed=0x7f020007;
        public static final int button=0x7f020008;
        public static final int button_aceclubs=0x7f020009;
        public static final int button_acediamonds=0x7f02000a;
        public static final int button_acehearts=0x7f02000b;
        public static final int button_acespades=0x7f02000c;
        public static final int button_hearts=0x7f02000d;
        public static final int button_jackspades=0x7f02000e;
        public static final int button_kingspades=0x7f02000f;
        public static final int button_pressed=0x7f020010;
        public static final int button_queenspades=0x7f020011;
        public static final int button_spades=0x7f020012;
        public static final int card_suits=0x7f020013;
        public static final int fundoverde=0x7f020014;
        public static final int hearts=0x7f020015;
        public static final int hearts_pressed=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int jackspades=0x7f020018;
        public static final int jackspades_pressed=0x7f020019;
        public static final int kingspades=0x7f02001a;
        public static final int kingspades_disabled=0x7f02001b;
        public static final int kingspades_pressed=0x7f02001c;
        public static final int list=0x7f02001d;
        public static final int ouros=0x7f02001e;
        public static final int queenspades=0x7f02001f;
        public static final int queenspades_pressed=0x7f020020;
        public static final int spades=0x7f020021;
        public static final int spades_pressed=0x7f020022;
        public static final int suitsicon=0x7f020023;
    }
    public static final class id {
        public static final int LL=0x7f08003a;
        public static final int LL1=0x7f080001;
        public static final int LL10=0x7f080009;
        public static final int LL11=0x7f08000b;
        public static final int LL12=0x7f080021;
        public static final int LL13=0x7f080022;
        public static final int LL14=0x7f080024;
        public static final int LL15=0x7f080032;
        public static final int LL16=0x7f080015;
        public static final int LL17=0x7f080017;
        public static final int LL18=0x7f080014;
        public static final int LL19=0x7f08003b;
        public static final int LL2=0x7f080002;
        public static final int LL3=0x7f080005;
        public static final int LL4=0x7f08000f;
        public static final int LL5=0x7f080010;
        public static final int LL6=0x7f080012;
        public static final int LL7=0x7f080019;
        public static final int LL8=0x7f08001e;
        public static final int LL9=0x7f080006;
        public static final int buttonLoad2=0x7f080033;
        public static final int buttonLoad3=0x7f080037;
        public static final int buttonRemove2=0x7f080034;
        public static final int buttonRemove3=0x7f080038;
        public static final int button_hist=0x7f080023;
        public static final int button_jog=0x7f080027;
        public static final int button_load=0x7f080028;
        public static final int button_reset=0x7f080026;
        public static final int button_sair=0x7f080029;
        public static final int button_salvar=0x7f080020;
        public static final int button_salvar_novo=0x7f080025;
        public static final int button_somar1=0x7f08001f;
        public static final int container=0x7f080000;
        public static final int geral=0x7f08001b;
        public static final int geral1=0x7f08001c;
        public static final int geral2=0x7f08001d;
        public static final int geral3=0x7f08002e;
        public static final int imageView1=0x7f08003c;
        public static final int inserir1=0x7f080011;
        public static final int inserir2=0x7f080013;
        public static final int inserir3=0x7f08002c;
        public static final int jogada=0x7f08001a;
        public static final int jogador1=0x7f080003;
        public static final int jogador2=0x7f080004;
        public static final int jogador3=0x7f08002a;
        public static final int listView2=0x7f080031;
        public static final int listView3=0x7f080036;
        public static final int menu_settings=0x7f08003e;
        public static final int neg1=0x7f080016;
        public static final int neg2=0x7f080018;
        public static final int neg3=0x7f08002d;
        public static final int pontos_1=0x7f080008;
        public static final int pontos_2=0x7f08000d;
        public static final int pontos_3=0x7f08002b;
        public static final int pontos_minus1=0x7f08000a;
        public static final int pontos_minus2=0x7f08000e;
        public static final int pontos_plus1=0x7f080007;
        public static final int pontos_plus2=0x7f08000c;
        public static final int progressBar1=0x7f08003d;
        public static final int textView=0x7f08002f;
        public static final int textView1=0x7f080030;
        public static final int textView2=0x7f080035;
        public static final int textView3=0x7f080039;
    }
    public static final class layout {
        public static final int activity_placar_tab=0x7f030000;
        public static final int activity_placar_tab_3=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int load=0x7f030003;
        public static final int splash=0x7f030004;
    }
    public static final class menu {
        public static final int activity_placar=0x7f070000;
    }
    public static final class raw {
        public static final int shufflingcards=0x7f040000;
        public static final int winner2=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int aceclubs=0x7f060002;
        public static final int acediamonds=0x7f060003;
        public static final int acehearts=0x7f060004;
        public static final int acespades=0x7f060005;
        public static final int jackspades=0x7f060006;
        public static final int kingspades=0x7f060007;
        public static final int queenspades=0x7f060008;
    }
}
