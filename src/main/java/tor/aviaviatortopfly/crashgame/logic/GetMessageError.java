package tor.aviaviatortopfly.crashgame.logic;

import android.net.http.SslError;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public class GetMessageError {
    public GetMessageError() {
    }
    public static String getMessageByError(SslError error){
        MutableLiveData<String> messageError = new MutableLiveData<>(
                Objects.requireNonNull("SSL Certificate error"));
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                messageError.setValue(Objects.requireNonNull("The certificate is not valid yet."));
                break;
            case SslError.SSL_EXPIRED:
                messageError.setValue(Objects.requireNonNull("The certificate has expired."));
                break;
            case SslError.SSL_IDMISMATCH:
                messageError.setValue(Objects.requireNonNull("Certificate hostname mismatch."));
                break;
            case SslError.SSL_UNTRUSTED:
                messageError.setValue(Objects.requireNonNull("The Certification Center is not trusted"));
                break ;
        }
        return messageError.getValue() + "\n" + Objects.requireNonNull("Would you like to continue");
    }
}
