/*
 * Carries cfModel and cfUrl strings, a MyCf record of eleven string values and a MyWT record of
 * nine IMH values, so the group can be passed between Android components as a Parcelable. Each
 * class writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them back
 * in exactly that order. The outer object writes MyWT and MyCf through writeParcelable, and MyWT
 * writes its IMH values the same way, so one write call flattens the whole tree. MyBean1 is a
 * separate Parcelable with an int, floats and strings. Changing one write sequence without its
 * matching read sequence shifts every later value.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewBodyDetail1 implements Parcelable {
    /**
     * Required by the Parcelable contract: the framework finds this static field by the name
     * CREATOR and calls createFromParcel to rebuild an instance. newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<NewBodyDetail1> CREATOR = new Parcelable.Creator<NewBodyDetail1>() {
        @Override
        public NewBodyDetail1 createFromParcel(Parcel parcel) {
            return new NewBodyDetail1(parcel);
        }

        @Override
        public NewBodyDetail1[] newArray(int i) {
            return new NewBodyDetail1[i];
        }
    };
    private String cfModel;
    private String cfUrl;
    private MyCf cf;
    private MyWT cfStan;

    /**
     * Leaves cfModel, cfUrl, cf and cfStan null until they are set; writeToParcel still works
     * then, because writeString and writeParcelable record a null marker that the reads turn back
     * into null.
     */
    public NewBodyDetail1() {
    }

    /**
     * Holds eleven nullable strings written in the order Bmi, Weight, WaistToHip, CreateTime,
     * Muscle, BodyFat, Kcal, code, PercentBodyFat, ScanId, Fluid, which is not the declaration
     * order; a new field must go in the same position in both writeToParcel and the Parcel
     * constructor.
     */
    public static class MyCf implements Parcelable {
        public static final Parcelable.Creator<MyCf> CREATOR = new Parcelable.Creator<MyCf>() {
            @Override
            public MyCf createFromParcel(Parcel parcel) {
                return new MyCf(parcel);
            }

            @Override
            public MyCf[] newArray(int i) {
                return new MyCf[i];
            }
        };
        /**
         * Each value is kept as a String with no parsing or range check, so text of any form
         * passes through the setters and the parcel unchanged.
         */
        private String Bmi;
        private String BodyFat;
        private String CreateTime;
        private String Fluid;
        private String Kcal;
        private String Muscle;
        private String PercentBodyFat;
        private String ScanId;
        private String Weight;
        private String WaistToHip;
        private String code;

        public MyCf() {
        }

        /**
         * Returning 0 means the parcel holds no file descriptors; the other describeContents
         * methods here return 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getBmi() {
            return this.Bmi;
        }

        public String getBodyFat() {
            return this.BodyFat;
        }

        public String getCode() {
            return this.code;
        }

        public String getCreateTime() {
            return this.CreateTime;
        }

        public String getFluid() {
            return this.Fluid;
        }

        public String getKcal() {
            return this.Kcal;
        }

        public String getMuscle() {
            return this.Muscle;
        }

        public String getPercentBodyFat() {
            return this.PercentBodyFat;
        }

        public String getScanId() {
            return this.ScanId;
        }

        public String getWaistToHip() {
            return this.WaistToHip;
        }

        public String getWeight() {
            return this.Weight;
        }

        public void setBmi(String bmi) {
            this.Bmi = bmi;
        }

        public void setBodyFat(String bodyFat) {
            this.BodyFat = bodyFat;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public void setFluid(String fluid) {
            this.Fluid = fluid;
        }

        public void setKcal(String kcal) {
            this.Kcal = kcal;
        }

        public void setMuscle(String muscle) {
            this.Muscle = muscle;
        }

        public void setPercentBodyFat(String percentBodyFat) {
            this.PercentBodyFat = percentBodyFat;
        }

        public void setScanId(String scanId) {
            this.ScanId = scanId;
        }

        public void setWaistToHip(String waistToHip) {
            this.WaistToHip = waistToHip;
        }

        public void setWeight(String weight) {
            this.Weight = weight;
        }

        /**
         * Lists the fields in parcel order, each value in single quotes; a null field prints as
         * the text null, so an unset Bmi gives Bmi='null'.
         */
        @Override
        public String toString() {
            return "MyCf{Bmi='" + this.Bmi + "', Weight='" + this.Weight + "', WaistToHip='" + this.WaistToHip + "', CreateTime='" + this.CreateTime + "', Muscle='" + this.Muscle + "', BodyFat='" + this.BodyFat + "', Kcal='" + this.Kcal + "', code='" + this.code + "', PercentBodyFat='" + this.PercentBodyFat + "', ScanId='" + this.ScanId + "', Fluid='" + this.Fluid + "'}";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.Bmi);
            parcel.writeString(this.Weight);
            parcel.writeString(this.WaistToHip);
            parcel.writeString(this.CreateTime);
            parcel.writeString(this.Muscle);
            parcel.writeString(this.BodyFat);
            parcel.writeString(this.Kcal);
            parcel.writeString(this.code);
            parcel.writeString(this.PercentBodyFat);
            parcel.writeString(this.ScanId);
            parcel.writeString(this.Fluid);
        }

        /**
         * Reads the eleven fields in the order writeToParcel writes them; reading Weight before
         * Bmi, for example, would silently swap the two values and raise no error.
         */
        protected MyCf(Parcel parcel) {
            this.Bmi = parcel.readString();
            this.Weight = parcel.readString();
            this.WaistToHip = parcel.readString();
            this.CreateTime = parcel.readString();
            this.Muscle = parcel.readString();
            this.BodyFat = parcel.readString();
            this.Kcal = parcel.readString();
            this.code = parcel.readString();
            this.PercentBodyFat = parcel.readString();
            this.ScanId = parcel.readString();
            this.Fluid = parcel.readString();
        }
    }

    /**
     * Groups nine IMH values, any of which may be null; writeParcelable records a null, and
     * readParcelable returns null for it.
     */
    public static class MyWT implements Parcelable {
        public static final Parcelable.Creator<MyWT> CREATOR = new Parcelable.Creator<MyWT>() {
            @Override
            public MyWT createFromParcel(Parcel parcel) {
                return new MyWT(parcel);
            }

            @Override
            public MyWT[] newArray(int i) {
                return new MyWT[i];
            }
        };
        private IMH BFM;
        private IMH BMI;
        private IMH BMR;
        private IMH LM;
        private IMH PBF;
        private IMH PTBW;
        private IMH TBW;
        private IMH WHR;
        private IMH WT;

        public MyWT() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public IMH getBFM() {
            return this.BFM;
        }

        public IMH getBMI() {
            return this.BMI;
        }

        public IMH getBMR() {
            return this.BMR;
        }

        public IMH getLM() {
            return this.LM;
        }

        public IMH getPBF() {
            return this.PBF;
        }

        public IMH getPTBW() {
            return this.PTBW;
        }

        public IMH getTBW() {
            return this.TBW;
        }

        public IMH getWHR() {
            return this.WHR;
        }

        public IMH getWT() {
            return this.WT;
        }

        public void setBFM(IMH imh) {
            this.BFM = imh;
        }

        public void setBMI(IMH imh) {
            this.BMI = imh;
        }

        public void setBMR(IMH imh) {
            this.BMR = imh;
        }

        public void setLM(IMH imh) {
            this.LM = imh;
        }

        public void setPBF(IMH imh) {
            this.PBF = imh;
        }

        public void setPTBW(IMH imh) {
            this.PTBW = imh;
        }

        public void setTBW(IMH imh) {
            this.TBW = imh;
        }

        public void setWHR(IMH imh) {
            this.WHR = imh;
        }

        public void setWT(IMH imh) {
            this.WT = imh;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes LM, TBW, WHR, BFM, BMR, WT, PBF, PTBW, BMI, not the field order, and passes
            // the flags i on so each nested IMH is written with the same flags.
            parcel.writeParcelable(this.LM, i);
            parcel.writeParcelable(this.TBW, i);
            parcel.writeParcelable(this.WHR, i);
            parcel.writeParcelable(this.BFM, i);
            parcel.writeParcelable(this.BMR, i);
            parcel.writeParcelable(this.WT, i);
            parcel.writeParcelable(this.PBF, i);
            parcel.writeParcelable(this.PTBW, i);
            parcel.writeParcelable(this.BMI, i);
        }

        /**
         * Each read uses IMH's class loader so the framework can find IMH.CREATOR when it rebuilds
         * the nested values, and the nine reads follow the write order exactly.
         */
        protected MyWT(Parcel parcel) {
            this.LM = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.TBW = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.WHR = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.BFM = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.BMR = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.WT = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.PBF = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.PTBW = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
            this.BMI = (IMH) parcel.readParcelable(IMH.class.getClassLoader());
        }
    }

    /**
     * Holds three float values, h, l and m, which the no-argument constructor leaves at 0.0f.
     */
    public static class IMH implements Parcelable {
        public static final Parcelable.Creator<IMH> CREATOR = new Parcelable.Creator<IMH>() {
            @Override
            public IMH createFromParcel(Parcel parcel) {
                return new IMH(parcel);
            }

            @Override
            public IMH[] newArray(int i) {
                return new IMH[i];
            }
        };
        private float h;
        private float l;
        private float m;

        public IMH() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public float getH() {
            return this.h;
        }

        public float getL() {
            return this.l;
        }

        public float getM() {
            return this.m;
        }

        public void setH(float h) {
            this.h = h;
        }

        public void setL(float l) {
            this.l = l;
        }

        public void setM(float m) {
            this.m = m;
        }

        /**
         * Writes l, then h, then m, matching the Parcel constructor. With l=1.0, h=2.0 and m=3.0
         * the values come back unchanged only while both methods keep this sequence.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeFloat(this.l);
            parcel.writeFloat(this.h);
            parcel.writeFloat(this.m);
        }

        protected IMH(Parcel parcel) {
            this.l = parcel.readFloat();
            this.h = parcel.readFloat();
            this.m = parcel.readFloat();
        }
    }

    /**
     * Holds an int img, the floats updown, i, h, m and mydata, and the strings title, poptitle and
     * popcontext, and is parceled on its own through its CREATOR.
     */
    public static class MyBean1 implements Parcelable {
        public static final Parcelable.Creator<MyBean1> CREATOR = new Parcelable.Creator<MyBean1>() {
            @Override
            public MyBean1 createFromParcel(Parcel parcel) {
                return new MyBean1(parcel);
            }

            @Override
            public MyBean1[] newArray(int i) {
                return new MyBean1[i];
            }
        };
        private float h;
        private int img;
        private float i;
        private float m;
        private float mydata;
        private String popcontext;
        private String poptitle;
        private String title;
        private float updown;

        public MyBean1() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public float getH() {
            return this.h;
        }

        public float getI() {
            return this.i;
        }

        public int getImg() {
            return this.img;
        }

        public float getM() {
            return this.m;
        }

        public float getMydata() {
            return this.mydata;
        }

        public String getPopcontext() {
            return this.popcontext;
        }

        public String getPoptitle() {
            return this.poptitle;
        }

        public String getTitle() {
            return this.title;
        }

        public float getUpdown() {
            return this.updown;
        }

        public void setH(float h) {
            this.h = h;
        }

        public void setI(float i) {
            this.i = i;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public void setM(float m) {
            this.m = m;
        }

        public void setMydata(float mydata) {
            this.mydata = mydata;
        }

        public void setPopcontext(String popcontext) {
            this.popcontext = popcontext;
        }

        public void setPoptitle(String poptitle) {
            this.poptitle = poptitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdown(float updown) {
            this.updown = updown;
        }

        /**
         * Here the flags parameter i hides the float field i, so this.i is needed to write the
         * field; without the prefix the flags int would be widened to float and written in its
         * place.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Mixes int, string and float writes in the order img, title, updown, i, h, m, mydata,
            // poptitle, popcontext; if a write's type does not match its read, every value after
            // it is corrupted.
            parcel.writeInt(this.img);
            parcel.writeString(this.title);
            parcel.writeFloat(this.updown);
            parcel.writeFloat(this.i);
            parcel.writeFloat(this.h);
            parcel.writeFloat(this.m);
            parcel.writeFloat(this.mydata);
            parcel.writeString(this.poptitle);
            parcel.writeString(this.popcontext);
        }

        /**
         * Uses the reader that matches each writer, readInt for img, readString for the strings
         * and readFloat for the floats, in the same order as writeToParcel.
         */
        protected MyBean1(Parcel parcel) {
            this.img = parcel.readInt();
            this.title = parcel.readString();
            this.updown = parcel.readFloat();
            this.i = parcel.readFloat();
            this.h = parcel.readFloat();
            this.m = parcel.readFloat();
            this.mydata = parcel.readFloat();
            this.poptitle = parcel.readString();
            this.popcontext = parcel.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyCf getCf() {
        return this.cf;
    }

    public String getCfModel() {
        return this.cfModel;
    }

    public MyWT getCfStan() {
        return this.cfStan;
    }

    public String getCfUrl() {
        return this.cfUrl;
    }

    public void setCf(MyCf myCf) {
        this.cf = myCf;
    }

    public void setCfModel(String cfModel) {
        this.cfModel = cfModel;
    }

    public void setCfStan(MyWT myWT) {
        this.cfStan = myWT;
    }

    public void setCfUrl(String cfUrl) {
        this.cfUrl = cfUrl;
    }

    // cfUrl is not written to the parcel
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes cfModel first, then cfStan, then cf. writeParcelable also records each object's
        // class name, so the read side can pick the right CREATOR.
        parcel.writeString(this.cfModel);
        parcel.writeParcelable(this.cfStan, i);
        parcel.writeParcelable(this.cf, i);
    }

    /**
     * Reads the three values back in the order they were written. A parcel written with cfStan
     * null gives getCfStan() null, and cfUrl stays null here whatever the sender held.
     */
    protected NewBodyDetail1(Parcel parcel) {
        this.cfModel = parcel.readString();
        this.cfStan = (MyWT) parcel.readParcelable(MyWT.class.getClassLoader());
        this.cf = (MyCf) parcel.readParcelable(MyCf.class.getClassLoader());
    }
}
