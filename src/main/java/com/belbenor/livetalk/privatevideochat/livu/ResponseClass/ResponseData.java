/*
 * Models a response envelope mapped by Gson, with a generic data payload, a message and a boolean
 * flag, each bound to its JSON key by @SerializedName and exposed through a getter and setter
 * pair.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class ResponseData<T> {

        @SerializedName("data")
    private T data;

        public void setData(T data) {
                this.data=data;
                }

                public T getData() {
                        return data;
                        }
@SerializedName("message")
        private String message;

                public void setFlag(boolean flag){
                        this.flag = flag;
                        }

                        public boolean getFlag(){
                                return flag;
                                }

                                /**
                                 * The flag is a primitive, so it reads false when the JSON has no
                                 * flag key.
                                 */
                                @SerializedName("flag")
        private boolean flag;

                                public void setMessage(String message){
                                        this.message = message;
                                        }

                                        public String getMessage(){
                                                return message;
                                                }
                }
