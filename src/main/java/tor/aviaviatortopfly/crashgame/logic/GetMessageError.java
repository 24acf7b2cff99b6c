package tor.aviaviatortopfly.crashgame.logic;

import android.net.http.SslError;

import androidx.lifecycle.MutableLiveData;

public class GetMessageError {
    public GetMessageError() {
    }
    public static String getMessageByError(SslError error){
        MutableLiveData<String> messageError = new MutableLiveData<>(
                "SSL Certificate error");
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                messageError.setValue("The certificate is not valid yet.");
                break;
            case SslError.SSL_EXPIRED:
                messageError.setValue("The certificate has expired.");
                break;
            case SslError.SSL_IDMISMATCH:
                messageError.setValue("Certificate hostname mismatch.");
                break;
            case SslError.SSL_UNTRUSTED:
                messageError.setValue("The Certification Center is not trusted");
                break ;
        }
        return messageError.getValue() + "\n" + "Would you like to continue";
    }
}
