package tor.aviaviatortopfly.crashgame.logic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import tor.aviaviatortopfly.crashgame.StartGameActivity;

public class Application_web_settings {
    WebView webView;
    Context context;
    String url_key_for_link;

    public Application_web_settings(WebView webView, Context context, String url_key_for_link) {
        this.webView = webView;
        this.context = context;
        this.url_key_for_link = url_key_for_link;
    }

    public void Start_Opening_webview(){
        Loading_web();
    }


    private void Loading_web(){
        webView.loadUrl(url_key_for_link);

        webView.setWebViewClient(new Settings_web_Client(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && !url.startsWith("http://")
                        && !url.startsWith("https://")) {
                    if (url.toString().startsWith("tg:")) {
                        try {
                            context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                            return true;
                        } catch (Exception e) {
                            Dialog_App_Store("https://play.google.com/store/apps/details?id=org.telegram.messenger").show();
                            return true;
                        }
                    } else if (url.toString().startsWith("viber:")) {
                        try {
                            context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                            return true;
                        } catch (Exception e) {
                            Dialog_App_Store("https://play.google.com/store/apps/details?id=com.viber.voip").show();
                            return true;
                        }
                    } else if (url.toString().startsWith("whatsapp:")) {
                        try {
                            context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                            return true;
                        } catch (Exception e) {
                            Dialog_App_Store("https://play.google.com/store/apps/details?id=com.whatsapp").show();
                            return true;
                        }
                    } else if (url.toString().startsWith("line:")) {
                        try {
                            context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                            return true;
                        } catch (Exception e) {
                            Dialog_App_Store("https://play.google.com/store/apps/details?id=jp.naver.line.android").show();
                            return true;
                        }
                    } else if (url.toString().startsWith("tel:")) {
                        try {
                            context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    } else if (url.toString().startsWith("mailto:")) {
                        try {
                            context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    } else {
                        try {
                            Intent intent = new Intent(
                                    Intent.ACTION_VIEW,Uri.parse(url));
                            view.getContext().startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    }
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                String page_host = String.valueOf(Uri.parse(url).getHost()).replace("www.","");
                String link_host = Uri.parse(url_key_for_link).getHost().replace("www.","");
                if(!page_host.equals(link_host)){
                    webView.setVisibility(View.VISIBLE);
                }else{
                    Intent intent = new Intent(context, StartGameActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
    private AlertDialog Dialog_App_Store(String url_store){
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("Do you want to go to the app")
                .setMessage("But you don't have it on your device, install it?")
                .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url_store)));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        return alertDialog;
    }
}
