package com.vn.beltafen;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int accommodation=0x7f020000;
        public static final int application_load=0x7f020001;
        public static final int argree=0x7f020002;
        public static final int arrow=0x7f020003;
        public static final int atcafe=0x7f020004;
        public static final int atrestaurant=0x7f020005;
        public static final int beverage=0x7f020006;
        public static final int bg=0x7f020007;
        public static final int calendar=0x7f020008;
        public static final int camera=0x7f020009;
        public static final int category=0x7f02000a;
        public static final int city=0x7f02000b;
        public static final int colors=0x7f02000c;
        public static final int complaint=0x7f02000d;
        public static final int country=0x7f02000e;
        public static final int culture=0x7f02000f;
        public static final int currency=0x7f020010;
        public static final int custom_btn_arsenic=0x7f020011;
        public static final int custom_btn_orange=0x7f020012;
        public static final int custom_btn_shakespeare=0x7f020013;
        public static final int direction=0x7f020014;
        public static final int dotted_line=0x7f020015;
        public static final int fallinlove=0x7f020016;
        public static final int family=0x7f020017;
        public static final int feeling=0x7f020018;
        public static final int general=0x7f020019;
        public static final int gradient_bg=0x7f02001a;
        public static final int gradient_bg_hover=0x7f02001b;
        public static final int greeting=0x7f02001c;
        public static final int healthy=0x7f02001d;
        public static final int holiday=0x7f02001e;
        public static final int hotel=0x7f02001f;
        public static final int hotel_title=0x7f020020;
        public static final int ic_action_search=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int icon=0x7f020023;
        public static final int list_selector=0x7f020024;
        public static final int logo=0x7f020025;
        public static final int main_title=0x7f020026;
        public static final int meal=0x7f020027;
        public static final int more=0x7f020028;
        public static final int museum=0x7f020029;
        public static final int none=0x7f02002a;
        public static final int none_result=0x7f02002b;
        public static final int number=0x7f02002c;
        public static final int permission=0x7f02002d;
        public static final int phone=0x7f02002e;
        public static final int plane=0x7f02002f;
        public static final int question=0x7f020030;
        public static final int request=0x7f020031;
        public static final int search=0x7f020032;
        public static final int setting=0x7f020033;
        public static final int shaps=0x7f020034;
        public static final int shopping=0x7f020035;
        public static final int sight_title=0x7f020036;
        public static final int speaker=0x7f020037;
        public static final int sport=0x7f020038;
        public static final int survial=0x7f020039;
        public static final int takingatrain=0x7f02003a;
        public static final int taxi=0x7f02003b;
        public static final int template=0x7f02003c;
        public static final int ticket=0x7f02003d;
        public static final int time=0x7f02003e;
        public static final int transportation=0x7f02003f;
        public static final int travel_title=0x7f020040;
        public static final int upgrade_title=0x7f020041;
        public static final int warning=0x7f020042;
        public static final int weather=0x7f020043;
    }
    public static final class id {
        public static final int about_close=0x7f080001;
        public static final int action_about=0x7f080023;
        public static final int action_search=0x7f080021;
        public static final int action_settings=0x7f080022;
        public static final int action_share=0x7f080024;
        public static final int action_support=0x7f080025;
        public static final int buttonCancel=0x7f08001f;
        public static final int buttonSend=0x7f08001e;
        public static final int editTextMessage=0x7f08001d;
        public static final int editTextSubject=0x7f08001b;
        public static final int editTextTo=0x7f080019;
        public static final int icon_2=0x7f080004;
        public static final int icon_3=0x7f080006;
        public static final int imageButtonAlpha=0x7f080002;
        public static final int imageView1=0x7f08000e;
        public static final int linearLayout1=0x7f080011;
        public static final int list=0x7f080009;
        public static final int list_image=0x7f08000c;
        public static final int list_search_result=0x7f080015;
        public static final int listtem=0x7f08000a;
        public static final int no=0x7f080014;
        public static final int pager=0x7f080020;
        public static final int scrollView1=0x7f080000;
        public static final int seekBar2=0x7f080016;
        public static final int setting_close=0x7f080017;
        public static final int textView1=0x7f080012;
        public static final int textViewMessage=0x7f08001c;
        public static final int textViewPhoneNo=0x7f080018;
        public static final int textViewSubject=0x7f08001a;
        public static final int thumbnail=0x7f08000b;
        public static final int tvItem=0x7f08000d;
        public static final int txtDetail_1=0x7f080005;
        public static final int txtDetail_2=0x7f080007;
        public static final int txtMean=0x7f080008;
        public static final int txtTitle=0x7f080003;
        public static final int txt_item=0x7f08000f;
        public static final int txt_numberofsentences=0x7f080010;
        public static final int yes=0x7f080013;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int detailpage=0x7f030001;
        public static final int fragment_food=0x7f030002;
        public static final int fragment_general=0x7f030003;
        public static final int fragment_sightseeing=0x7f030004;
        public static final int fragment_travel=0x7f030005;
        public static final int list_items=0x7f030006;
        public static final int list_items_detail=0x7f030007;
        public static final int list_row=0x7f030008;
        public static final int main_activity=0x7f030009;
        public static final int none_results_activity=0x7f03000a;
        public static final int popup=0x7f03000b;
        public static final int search_results_activity=0x7f03000c;
        public static final int settings=0x7f03000d;
        public static final int support=0x7f03000e;
        public static final int tab_main_activity=0x7f03000f;
    }
    public static final class menu {
        public static final int main_menu_activity=0x7f070000;
    }
    public static final class string {
        public static final int B_Color=0x7f050006;
        public static final int C_Color=0x7f050005;
        public static final int about_author=0x7f050019;
        public static final int about_content=0x7f05001d;
        public static final int about_copyright=0x7f05001a;
        public static final int about_overview=0x7f05001c;
        public static final int about_reserved=0x7f05001b;
        public static final int about_title=0x7f050017;
        public static final int about_version=0x7f050018;
        public static final int action_about=0x7f050021;
        public static final int action_ourapp=0x7f050023;
        public static final int action_rate=0x7f050025;
        public static final int action_search=0x7f05001e;
        public static final int action_settings=0x7f05001f;
        public static final int action_share=0x7f050024;
        public static final int action_support=0x7f050026;
        public static final int action_tip=0x7f050022;
        public static final int action_upgrade=0x7f050020;
        public static final int app_label=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int button_close=0x7f05000b;
        public static final int button_no=0x7f05000a;
        public static final int button_yes=0x7f050009;
        public static final int menu_settings=0x7f050002;
        public static final int none_result=0x7f050011;
        public static final int popup_title=0x7f05000c;
        public static final int search_hint=0x7f050008;
        public static final int search_label=0x7f050007;
        public static final int select_category_food=0x7f050030;
        public static final int select_category_general=0x7f05002d;
        public static final int select_category_sightseeing=0x7f05002f;
        public static final int select_category_travel=0x7f05002e;
        public static final int setting_Sound=0x7f05000e;
        public static final int setting_font=0x7f05000f;
        public static final int setting_title=0x7f05000d;
        public static final int setting_vol=0x7f050010;
        public static final int suport_cancel=0x7f050016;
        public static final int suport_message=0x7f050014;
        public static final int suport_send=0x7f050015;
        public static final int suport_subject=0x7f050013;
        public static final int suport_to=0x7f050012;
        public static final int title_app_name=0x7f050027;
        public static final int title_category_name=0x7f050028;
        public static final int title_detail_name=0x7f05002c;
        public static final int title_list_name=0x7f05002b;
        public static final int title_result_Detail=0x7f05002a;
        public static final int title_search_result=0x7f050029;
        public static final int txtImage=0x7f050003;
        public static final int txtText=0x7f050004;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int CustomActionBarTheme=0x7f060003;
        public static final int MyActionBar=0x7f060004;
        public static final int btnStyleOrange=0x7f060002;
        public static final int btnStyleShakespeare=0x7f060001;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
