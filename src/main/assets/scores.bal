# Layout scores (score screen): LS_scores places every view (button1 and button2: left only).
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
label4     Label     activity -          1    1    20    9     text=Rank textcolor=#FFFFFFFF gravity=center color=#FF6A1B9A
label5     Label     activity -          24   1    15    9     text=Score textcolor=#FFFFFFFF gravity=center color=#FF6A1B9A
label3     Label     activity -          42   1    38    9     text=Name textcolor=#FFFFFFFF gravity=center color=#FF6A1B9A
label7     Label     activity -          83   1    16    9     text=Level textcolor=#FFFFFFFF gravity=center color=#FF6A1B9A
label6     Label     activity -          79   1    20    8     textcolor=#FFFFFFFF gravity=center
imageview3 ImageView activity -          1    1    10    5.6   color=#FFFFB300
imageview2 ImageView activity -          1    13   10    5.6   color=#FF26A69A
label2     Label     activity -          12   12   15    8     text=Level textcolor=#FF000000 gravity=center
imageview4 ImageView activity -          28   13   20    6     color=#FF80CBC4
edittext1  EditText  activity -          49   13   23    6     textsize=14
label1     Label     activity -          73   12   15    8     text=Score textcolor=#FF000000 gravity=center
imageview1 ImageView activity -          89   13   10    5.6   color=#FF26A69A
panel1     Panel     activity -          0    20   100   10    color=#FF4A148C
scrollview1 ScrollView activity -        0    30   100   63    color=#FFF3E5F5
button1    Button    activity button1    0    94   25    6     text=Back
button2    Button    activity button2    25   94   25    6     text=Share
