package support.app.splash.config;

public class AppConfig {
    public static String a = "";
    public static String b = "";
    public static String c = "";
    public static String d = "";
    public static String e = "";
    public static String f = "";
    public static String g = "";
    public static String h = "";
    public static String i = "";
    public static String j = "";
    public static String k = "";
    public static String l = "";
    public static String m = "";
    public static String n = "";
    public static String o = "";
    public static String p = "";
    public static String q = "";
    public static int r;
    public static int s;
    public static String t = "";
    public static boolean u;
    public static boolean v;
    public static boolean w;
    public static boolean x;
}
